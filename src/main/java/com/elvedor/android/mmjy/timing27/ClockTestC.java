/*
 * Applies the same pattern of XOR-flipped private int followed by a single fixed action, here
 * weighted toward clock comparisons and Date creation. The clock routines take a reading and test
 * later readings against it to pick one of three printed messages. The Date routines return a new
 * instance after the flip. The throwing routines wrap a checked exception as an unchecked one. The
 * loop routines only count, and the static routines print a greeting without any instance. No
 * routine reads the int, and the order of calls does not change its final value.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTestC {
    /**
     * Every flip is self-inverse; three routines use 0x16, so an odd number of those calls leaves
     * 0x16 applied and an even number leaves none.
     */
    private int state;
    
    /**
     * The XOR with 0x43 runs before allocation; the returned Date belongs to the caller, since a
     * new one is made each time.
     */
    Date currentDate() {
        state ^= 0x43;
        return new Date();
    }
    
    void spinLoop() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++);
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * System.currentTimeMillis tracks wall-clock time, which the system may move backward, so
     * "less than t1" is reachable.
     */
    void checkClockOrder() {
        state ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockOrder2() {
        state ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop2() {
        state ^= 0x2F;
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockOrder3() {
        state ^= 0x8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void spinLoop3() {
        state ^= 0x5B;
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Always throws: the checked Exception is created and caught in the same block only so it can
     * travel as the cause of an unchecked RuntimeException.
     */
    void throwFailure() {
        state ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailure2() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Flips only the lowest bit, e.g. 0x2C ^ 0x1 = 0x2D, and a second call restores 0x2C.
     */
    void spinLoop4() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockOrder4() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate2() {
        state ^= 0x4D;
        return new Date();
    }
    
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    
    void spinLoop5() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++);
    }
    
    Date currentDate3() {
        state ^= 0x1C;
        return new Date();
    }
    
    Date currentDate4() {
        state ^= 0x32;
        return new Date();
    }
    
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailure3() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate5() {
        state ^= 0x9;
        return new Date();
    }
    
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate6() {
        state ^= 0x3A;
        return new Date();
    }
    
    Date currentDate7() {
        state ^= 0x3D;
        return new Date();
    }
    
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    
    void spinLoop6() {
        state ^= 0xA;
        for (int i = 0; i < 10; i++);
    }
    
    void spinLoop7() {
        // Reuses spinLoop's 0x2D, so spinLoop followed by spinLoop7 leaves state unchanged.
        state ^= 0x2D;
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockOrder5() {
        state ^= 0xA;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockOrder6() {
        state ^= 0xB;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate8() {
        state ^= 0x61;
        return new Date();
    }
    
    Date currentDate9() {
        state ^= 0x12;
        return new Date();
    }
    
    void checkClockOrder7() {
        // checkClockOrder8 applies the same 0x4, so running both cancels their effect on state.
        state ^= 0x4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate10() {
        state ^= 0x4C;
        return new Date();
    }
    
    void checkClockOrder8() {
        state ^= 0x4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate11() {
        // Same constant as checkClockOrder4 and checkClockOrder11: after all three, 0x16 ^ 0x16 ^
        // 0x16 = 0x16, one net flip.
        state ^= 0x16;
        return new Date();
    }
    
    void checkClockOrder9() {
        state ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Static, so it never sees or changes state; args is not read.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockOrder10() {
        state ^= 0x5C;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockOrder11() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockOrder12() {
        // Each condition reads the clock anew, so the printed message depends on up to three
        // separate readings, not just two.
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
