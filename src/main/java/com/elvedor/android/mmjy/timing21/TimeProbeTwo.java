/*
 * The methods are grouped into four kinds of action, each instance method first XOR-ing its own
 * constant into state: reading the clock three times and printing which way it moved, always
 * throwing an unchecked wrapper around a checked exception, returning a fresh Date, or looping ten
 * times with an empty body. The static sayHello methods print a fixed line and ignore their
 * argument. State is the only thing the methods share. Because XOR is commutative and
 * self-inverse, the final state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Initially 0. Example: currentDate0 gives 0x57, then currentDate1 gives 0x57 ^ 0x59 = 0x0e,
     * and currentDate0 again gives 0x0e ^ 0x57 = 0x59, as if only currentDate1 had run.
     */
    private int state;

    Date currentDate0() {
        // The XOR happens before the Date is built, so state changes even if the caller discards
        // the result.
        state ^= 0x57;
        return new java.util.Date();
    }

    Date currentDate1() {
        state ^= 0x59;
        return new java.util.Date();
    }

    /**
     * Static and without access to state. The parameter is never read, so passing null or an empty
     * array prints the same "Hello".
     */
    public static void sayHello2(String[] ignored) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // 0x62 is also spinLoop7's constant, so a call to each leaves state unchanged.
        state ^= 0x62;
        return new java.util.Date();
    }

    void raiseFailure4() {
        // Every raiseFailure method applies its XOR and then always exits by throwing, so a caller
        // that catches the exception still sees the updated state.
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        state ^= 0x3d;
        // Only this first reading is kept; each branch test below queries the clock again instead
        // of reusing one second value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock10() {
        state ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate11() {
        state ^= 0x26;
        return new java.util.Date();
    }

    void checkClock12() {
        // XOR with 9 (binary 1001) flips bits 0 and 3 only.
        state ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure13() {
        state ^= 7;
        try {
            // Thrown and caught within the same method, so the checked exception never reaches the
            // signature.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception becomes the cause of the RuntimeException that callers
            // actually see.
            throw new RuntimeException(ex);
        }
    }

    void checkClock14() {
        // Shares 0x4b with raiseFailure20, so one call to each cancels in state.
        state ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock15() {
        state ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock16() {
        state ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock17() {
        state ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello18(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure19() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure20() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure22() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello24(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 0x3a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure27() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure28() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello29(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure30() {
        // Same constant 0x5d as currentDate33; together they leave state unchanged.
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock31() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate32() {
        state ^= 0x38;
        return new java.util.Date();
    }

    Date currentDate33() {
        state ^= 0x5d;
        return new java.util.Date();
    }

    Date currentDate34() {
        state ^= 0x53;
        return new java.util.Date();
    }

    void raiseFailure36() {
        // 0x59 matches currentDate1, so each cancels the other's effect on state.
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock37() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate38() {
        state ^= 0x64;
        return new java.util.Date();
    }

    public static void sayHello39(String[] ignored) {
        System.out.println("Hello");
    }

    void spinLoop35() {
        state ^= 0x16;
        // Ten empty iterations with a local counter, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop26() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop8() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop23() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop21() {
        // 0x25 is also checkClock9's constant; calling both once restores state.
        state ^= 0x25;
        for (int i = 0; i < 10; i++);
    }

}
