/*
 * Supplies the int-array operations an array type adapter needs: it creates arrays, reports their
 * length in elements, gives a pool tag and a per-element size of four bytes.
 */
package app.ui;

public final class IntArrayPool implements ArrayTypeAdapter<int[]> {

  // 获取数组长度（以整型元素个数计算）
  @Override
  public int getArrayLength(int[] array) {
    return array.length;
  }

  // 对象池标识
  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  // 创建新整型数组
  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  // 获取元素大小（字节单位）
  @Override
  public int getElementSize() {
    return Integer.BYTES; // 整型固定占用4字节
  }
}
