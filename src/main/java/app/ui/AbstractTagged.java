/*
 * Abstract value converter whose fixed toString prints the simple class name, '@' and a hex string
 * from IdentityUtils.
 */
package app.ui;

public abstract class AbstractTagged {
   /**
    * 转换器
    *
    * @param value 参数值
    */
   public abstract Object convert(Object value);

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '@' + IdentityUtils.toHexString(this);
   }
}
