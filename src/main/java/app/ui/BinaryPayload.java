/*
 * Tagged struct holding a type byte, a name and optional bytes. It is read through StructReader
 * and written through StructWriter, both using tags 0, 1 and 2 in the same order. The tags in
 * readFrom and writeTo must therefore change together.
 */
package app.ui;

public final class BinaryPayload extends BaseStruct implements Cloneable {
    public static byte[] defaultBody;
    public byte type = 0;
    public String name = "";
    public byte[] payload = null;

    @Override
    public final void display(StringBuilder sb, int i) {
    }

    @Override
    public final void readFrom(StructReader reader) {
        this.type = reader.readByte(this.type, 0, true);
        this.name = reader.readString(1, true);
        if (defaultBody == null) {
            byte[] bArr = new byte[1];
            defaultBody = bArr;
            bArr[0] = 0;
        }
        this.payload = reader.readBytes(2, false);
    }

    @Override
    public final void writeTo(StructWriter writer) {
        writer.writeByte(this.type, 0);
        writer.writeString(this.name, 1);
        byte[] bArr = this.payload;
        // A null payload is left out of the output entirely rather than written as empty bytes.
        if (bArr != null) {
            writer.writeBytes(2, bArr);
        }
    }

    public BinaryPayload(byte b, String str, byte[] bArr) {
        this.type = b;
        this.name = str;
        this.payload = bArr;
    }

    public BinaryPayload() {
    }
}
