package app.ui;

/**
 * A segment of a buffer.
 */
public final class BufferSegment {
  public final byte[] data;

  /** The next byte to read in this segment. */
  public int pos;

  /** The first byte available to write in this segment. */
  public int limit;

  /** True if other segments or byte strings use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending {@code limit}. */
  public final boolean owner;

  /** Next segment in a linked or circularly-linked list. */
  public BufferSegment next;

  /** Previous segment in a circularly-linked list. */
  public BufferSegment prev;



  public BufferSegment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  /**
   * @param data   数据字节数组
   * @param pos    有效数据的起始位置
   * @param limit  有效数据的结束位置
   * @param shared true 表示字节数组与其他对象共享
   * @param owner  true 表示当前对象拥有该字节数组，可向其追加数据
   */
  public BufferSegment(byte[] data, int pos, int limit, boolean shared,boolean owner){
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  public final void insertAfter(BufferSegment segment) {
    segment.prev = this;
    segment.next = this.next;
    this.next.prev = segment;
    this.next = segment;
  }


  public final BufferSegment pop() {
    BufferSegment segment;
    if (((segment = next) != this)) {
      segment = next;
    }
    else {segment = null;};
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return segment;
  }

  public final BufferSegment sharedCopy() {
    shared = true;
    return new BufferSegment(data, pos, limit, true,false);
  }

  public final void writeTo(BufferSegment sink, int byteCount) {
    if (!sink.owner) {
      throw new IllegalArgumentException();
    }
    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) {
        throw new IllegalArgumentException();
      }
      if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
      sink.limit -= sink.pos;
      sink.pos = 0;

    }

    System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }
}
