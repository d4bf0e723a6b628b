/*
 * Holds the same kind of XOR-tracked int state as the other classes in this package, shared by
 * instance methods that each flip it by a fixed constant and then do one small task. Those tasks
 * are returning the current Date, sampling the clock and printing how two readings compare,
 * throwing a wrapped exception, or looping ten times with an empty body. The static printHello
 * methods print a fixed line and touch nothing else. Nothing here reads state back or passes data
 * between methods, so they can be called in any order. After any sequence of calls, state equals
 * the XOR of the constants of the methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeSampler {
    /**
     * Zero for each new instance, and changed only through XOR by the instance methods below.
     */
    private int state;

    /**
     * Static and independent of any instance. The args array is never read.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        // Example: from 0, state becomes 0x35 (53). A second call returns it to 0.
        state ^= 0x35;
        // The reference reading. The comparisons below each take a new reading rather than reusing
        // one.
        long currentTime = System.currentTimeMillis();
        // Only a backward step in the wall clock between reads can make this true, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The XOR above has already been applied and stays applied.
     */
    void throwError2() {
        state ^= 0x7;
        // Catching the checked exception and rethrowing it wrapped turns it into an unchecked one.
        // The caller sees a RuntimeException whose cause has the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate3() {
        // nowDate16 applies the same 0x1f, so calling both cancels their effect on state.
        state ^= 0x1f;
        // A new Date on each call, so callers never share one instance.
        return new Date();
    }

    Date nowDate4() {
        state ^= 0x50;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate7() {
        // Example: from 0 this sets only bit 6, giving 0x40 (64).
        state ^= 0x40;
        return new Date();
    }

    void throwError8() {
        // checkClock27 XORs the same 0x62, so the two calls together leave state as it was.
        state ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock9() {
        // nowDate18 and throwError39 also use 0x5. Calling all three nets to a single 0x5, because
        // an odd count of the same constant remains.
        state ^= 0x5;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock10() {
        state ^= 0x63;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate11() {
        state ^= 0x2;
        return new Date();
    }

    Date nowDate12() {
        // nowDate37 applies the same 0x16, so this pair cancels.
        state ^= 0x16;
        return new Date();
    }

    void throwError14() {
        state ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError15() {
        state ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate16() {
        state ^= 0x1f;
        return new Date();
    }

    void checkClock17() {
        state ^= 0x2e;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate18() {
        state ^= 0x5;
        return new Date();
    }

    /**
     * Like the other static printers here, it runs without an instance and has no effect beyond
     * standard output.
     */
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwError20() {
        state ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate21() {
        state ^= 0x8;
        return new Date();
    }

    void throwError22() {
        state ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate25() {
        state ^= 0x22;
        return new Date();
    }

    void checkClock27() {
        state ^= 0x62;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock28() {
        state ^= 0x44;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock30() {
        state ^= 0x15;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31() {
        state ^= 0x4;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        state ^= 0x3c;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock33() {
        // throwError2 uses the same 0x7, so calling both nets to zero change.
        state ^= 0x7;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate34() {
        state ^= 0x61;
        return new Date();
    }

    void throwError35() {
        state ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError36() {
        state ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate37() {
        state ^= 0x16;
        return new Date();
    }

    void throwError39() {
        state ^= 0x5;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The loop has an empty body (note the semicolon). i counts from 0 up to 9 and is then
     * discarded, so only the XOR has a lasting effect.
     */
    void spin23() {
        state ^= 0x3;
        for (int i = 0; i < 0xa; i++);
    }

    void spin24() {
        // Example: from 0 this gives 0x64 (100). Applying it again returns 0.
        state ^= 0x64;
        for (int i = 0; i < 0xa; i++);
    }

    void spin13() {
        state ^= 0x38;
        for (int i = 0; i < 0xa; i++);
    }

    void spin38() {
        state ^= 0x5d;
        for (int i = 0; i < 0xa; i++);
    }

    void spin26() {
        // Same shape as the other spin methods: one XOR, then ten iterations that change nothing.
        state ^= 0x3e;
        for (int i = 0; i < 0xa; i++);
    }
}
