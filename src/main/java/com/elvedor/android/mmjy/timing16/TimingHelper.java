/*
 * Groups instance methods that XOR a per-method constant into the private checksum field and then
 * print a clock comparison, return a fresh Date, spin an empty loop, or throw a RuntimeException
 * wrapping a checked one. Static greeting methods sit alongside and share nothing with the
 * instance. The methods never call each other, so any order is allowed. The only carried effect is
 * the checksum toggle, and it is order-independent because XOR commutes.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingHelper {
    
    /**
     * Per-instance and initially 0. Each XOR flips the constant's bits, so only the set of methods
     * called an odd number of times determines the value.
     */
    private int checksum;
    
    /**
     * Prints one fixed line and ignores args, so null is accepted. It never reads checksum, so it
     * behaves the same on every call.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The XOR with 0x10 happens before the exception is built, so the checksum change survives the
     * RuntimeException this method always throws.
     */
    void throwWrappedFault2() {
        checksum ^= 0x10;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            // Wraps ex, which is the very object the catch received, so getCause() on the result
            // yields the "Failed" Exception.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Worked chain: from 0, this method gives 0x2, then idleSpin4 gives 0x2 ^ 0xb = 0x9, and
     * throwWrappedFault18, which XORs 0x9, brings it back to 0 before throwing.
     */
    void idleSpin3() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin4() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate5() {
        checksum ^= 0x28;
        return new Date();
    }
    
    /**
     * Shares 0x20 with currentDate10, so calling both leaves checksum unchanged whatever output
     * this method prints.
     */
    void checkClockDrift6() {
        checksum ^= 0x20;
        long previousTime = System.currentTimeMillis();
        // Reached only if system time moves backward between the first and second reads.
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockDrift7() {
        checksum ^= 0x40;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWrappedFault8() {
        checksum ^= 0x17;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin9() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    Date currentDate10() {
        checksum ^= 0x20;
        return new Date();
    }
    
    /**
     * Static with no field access, so it needs no instance and leaves every TimingHelper's
     * checksum alone.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    
    void idleSpin12() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Pairs with idleSpin30, both 0x4a, so running each once restores checksum.
     */
    void checkClockDrift13() {
        checksum ^= 0x4a;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin14() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Uses 0x3d, as does currentDate33, so two Date requests through these two methods leave
     * checksum at its prior value.
     */
    Date currentDate15() {
        checksum ^= 0x3d;
        return new Date();
    }
    
    void checkClockDrift16() {
        checksum ^= 0x46;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin17() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void throwWrappedFault18() {
        checksum ^= 0x9;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrappedFault19() {
        checksum ^= 0x16;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin20() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The throw and catch are in one block, so the caller sees only an unchecked RuntimeException,
     * never the checked Exception directly.
     */
    void throwWrappedFault22() {
        checksum ^= 0x2e;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints exactly one of three fixed lines. Which one depends on up to three currentTimeMillis
     * calls, not on checksum or any argument.
     */
    void checkClockDrift26() {
        checksum ^= 0x56;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin27() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void throwWrappedFault28() {
        checksum ^= 0x31;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrappedFault29() {
        checksum ^= 0x27;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            throw new RuntimeException(ex);
        }
    }
    
    void idleSpin30() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void checkClockDrift31() {
        checksum ^= 0x30;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate33() {
        checksum ^= 0x3d;
        return new Date();
    }
    
    void idleSpin34() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Each call allocates a new Date; after the XOR with 0x3f the method has no further effect on
     * the object.
     */
    Date currentDate35() {
        checksum ^= 0x3f;
        return new Date();
    }
    
    void checkClockDrift36() {
        checksum ^= 0x2c;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void idleSpin37() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    void idleSpin38() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
    
    /**
     * Ten empty iterations follow the XOR with 0x7; from 0, checksum becomes 0x7.
     */
    void idleSpin39() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // nop
        }
    }
}
