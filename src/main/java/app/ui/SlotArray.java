package app.ui;

/**
 * Ten int slots with a bit mask recording which slots have been set.
 */
public final class SlotArray {
    public final int[] slots = new int[10];
    public  int slotMask = 0;

    public final void put(int pos, int state){
        if (pos>=0 && pos < slots.length){
            slotMask |= (1 << pos);
            slots[pos] = state;
        }
    }

    public final int getSlot7OrMax(){
        // 0xffff when slot 7 was never set
        return (slotMask & (1<<7)) == 0 ?0xffff : slots[7];
    }

}
