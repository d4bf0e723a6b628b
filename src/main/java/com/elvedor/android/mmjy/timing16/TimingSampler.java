/*
 * Holds instance methods that each XOR a fixed constant into the private checksum and then do one
 * small action. The actions are a three-way clock comparison printed to standard output, a new
 * Date, an empty ten-iteration loop, or an always-thrown RuntimeException wrapping a "Failed"
 * Exception. Static greeting methods take an ignored String array and use no state. Methods are
 * independent, checksum is their only shared state, and its final value is the same for any call
 * order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingSampler {
    
    /**
     * Default 0. The XOR toggles make each method self-inverse: a second call to the same method
     * undoes the first.
     */
    private int checksum;
    
    /**
     * Worked chain: from 0 this gives 0x26, then idleSpin6 makes it 0x26 ^ 0x1 = 0x27, and
     * idleSpin4, which XORs 0x27, returns it to 0.
     */
    void idleSpin0() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * The args parameter is never dereferenced, so null is accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    
    void idleSpin2() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate3() {
        checksum ^= 0x3e;
        return new Date();
    }
    
    void idleSpin4() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate5() {
        checksum ^= 0x59;
        return new Date();
    }
    
    void idleSpin6() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * The first reading is kept, and each later test calls currentTimeMillis again. The equality
     * test therefore compares against a third reading, taken only if the backward test is false.
     */
    void checkClockDrift7() {
        checksum ^= 0x46;
        long previousTime = System.currentTimeMillis();
        // True only when the wall clock is adjusted backward between reads.
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date currentDate8() {
        checksum ^= 0x61;
        return new Date();
    }
    
    void checkClockDrift9() {
        checksum ^= 0x1f;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always throws, after XORing 0x5a, so checksum changes even on this failing path.
     */
    void throwWrappedFault10() {
        checksum ^= 0x5a;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            // The cause of the thrown RuntimeException is the same Exception object as ex and e,
            // with message "Failed".
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrappedFault11() {
        checksum ^= 0x1a;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrappedFault12() {
        checksum ^= 0x10;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Shares 0x13 with currentDate30, so one call to each cancels out; this one throws after its
     * XOR.
     */
    void throwWrappedFault13() {
        checksum ^= 0x13;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin14() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Returns a new Date each call, so callers own the instance they receive.
     */
    Date currentDate15() {
        checksum ^= 0x2c;
        return new Date();
    }
    
    void throwWrappedFault16() {
        checksum ^= 0x7;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrappedFault17() {
        checksum ^= 0x42;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Shares 0x26 with idleSpin0; calling both leaves checksum as it was.
     */
    void checkClockDrift19() {
        checksum ^= 0x26;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin20() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin21() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin22() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate23() {
        checksum ^= 0x2d;
        return new Date();
    }
    
    Date currentDate24() {
        checksum ^= 0x2a;
        return new Date();
    }
    
    void checkClockDrift25() {
        checksum ^= 0x49;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFault26() {
        checksum ^= 0x40;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same constant as idleSpin2 (0x5c), so the two cancel; the loop adds no other effect.
     */
    void idleSpin27() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void throwWrappedFault28() {
        checksum ^= 0x37;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin29() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate30() {
        checksum ^= 0x13;
        return new Date();
    }
    
    void idleSpin31() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin32() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin34() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void throwWrappedFault35() {
        checksum ^= 0x5;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Prints "Hello" on every call regardless of args, with no state read or written.
     */
    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate36() {
        checksum ^= 0x62;
        return new Date();
    }
    
    /**
     * Same three-reading logic as checkClockDrift7; the output depends on timing, and only the XOR
     * constant 0x4f differs.
     */
    void checkClockDrift38() {
        checksum ^= 0x4f;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * From 0, checksum becomes 0xd; the returned Date reflects the time of this call, not anything
     * stored earlier.
     */
    Date currentDate39() {
        checksum ^= 0xd;
        return new Date();
    }
}
