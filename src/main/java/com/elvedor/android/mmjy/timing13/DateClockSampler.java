/*
 * Holds a private int that each instance method alters by XOR with a fixed constant before doing
 * one small job. The jobs are returning a new Date for now, printing which way the clock moved
 * between readings, throwing a RuntimeException around a checked Exception, or stepping through
 * ten empty loop turns. The static greeting methods print Hello and nothing else. Since every
 * update is an XOR, any sequence of calls is undone by repeating the same calls in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateClockSampler {
    /**
     * currentDate6, currentDate8 and currentDate10 all apply 0x28, so any two of them cancel while
     * all three leave 0x28 applied.
     */
    private int state;

    void throwFailure() {
        // Applied before the exception, so a caller that catches the RuntimeException still sees
        // the field changed.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked cause travels inside the unchecked wrapper, so callers need neither a
            // catch nor a throws declaration for it.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x5a;
        // A new Date object on every call, stamped with the current time.
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x4d;
        // Up to three separate clock reads happen here; the later comparisons never reuse the
        // value read for the first test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second and third readings both match start, that is, all reads
            // landed in one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        state ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x1e;
        return new Date();
    }

    void checkClockSkew3() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Ignores args and has no access to the field, being static.
     */
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // Same 0x37 as checkClockSkew3, so the two cancel when each runs once.
        state ^= 0x37;
        return new Date();
    }

    void checkClockSkew4() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        // Shares 0x4a with checkClockSkew4; one call of each returns the field to its earlier
        // value.
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x3e;
        return new Date();
    }

    public static void sayHello2(String [] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        // 3 flips the two lowest bits only, for example 0x3e becomes 0x3d.
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 0x28;
        return new Date();
    }

    public static void sayHello5(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        // Same constant as idleSpin5, so the pair cancels out.
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0xe;
        return new Date();
    }

    void throwFailure7() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x18;
        return new Date();
    }

    Date currentDate10() {
        state ^= 0x28;
        return new Date();
    }

    public static void sayHello6(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state ^= 0x3a;
        return new Date();
    }

    void idleSpin() {
        state ^= 0x14;
        // Ten turns of an empty body; the XOR above is its only effect on the object.
        for (int i = 0; i<10; i++);
    }

    void idleSpin2() {
        state ^= 0x49;
        for (int i = 0; i<10; i++);
    }

    void idleSpin3() {
        state ^= 0x3b;
        for (int i = 0; i<10; i++);
    }

    void idleSpin4() {
        state ^= 0x60;
        for (int i = 0; i<10; i++);
    }

    void idleSpin5() {
        state ^= 0x4c;
        for (int i = 0; i<10; i++);
    }

    void idleSpin6() {
        state ^= 0x51;
        for (int i = 0; i<10; i++);
    }

    void idleSpin7() {
        state ^= 0x13;
        for (int i = 0; i<10; i++);
    }

    void idleSpin8() {
        // Starting from 0, idleSpin7 then this gives 0x13 ^ 0x0b = 0x18, the constant currentDate9
        // applies alone, so those three calls together restore 0.
        state ^= 0xb;
        for (int i = 0; i<10; i++);
    }
}
