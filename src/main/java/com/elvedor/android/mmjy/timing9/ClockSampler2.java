/*
 * Bundles instance methods that each start by XORing a per-method constant into one private int
 * and then do one thing: hand back a Date for the present instant, re-read
 * System.currentTimeMillis and print whether time went back, stood still or moved on, throw an
 * unchecked wrapper around a checked exception, or spin an empty ten-step loop. Static sayHello
 * methods print a greeting and use no state. No method depends on another having run first; the
 * only shared state is the XORed int, whose value is fixed by the set of constants applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler2 {
    // Toggled by the instance methods; never read.
    private int scrambleKey;

    Date sampleDate0() {
        scrambleKey = scrambleKey ^ 0x00000005f;
        // Each call builds a new Date from the current time, so results are never shared between
        // calls.
        return new Date();
    }

    /**
     * Static: needs no instance, reads neither args nor the field, and prints one line each call.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        scrambleKey = scrambleKey ^ 0x00000002f;
        long t = System.currentTimeMillis();
        // Both comparisons take their own new reading of the clock rather than reusing one; with t
        // = 2000, readings 2001 and then 2001 fail < and == alike and print the forward message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached only when the first re-read is not below t and the second equals t exactly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        scrambleKey = scrambleKey ^ 0x00000003e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        // 0x32 is also checkClock20's constant, so running both once cancels out: 0x32 ^ 0x32 = 0.
        scrambleKey = scrambleKey ^ 0x000000032;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        scrambleKey = scrambleKey ^ 0x00000004f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        scrambleKey = scrambleKey ^ 0x00000001c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate11() {
        scrambleKey = scrambleKey ^ 0x000000025;
        return new Date();
    }

    void throwWrapped12() {
        scrambleKey = scrambleKey ^ 0x000000042;
        // Always ends by throwing: the checked Exception is wrapped in a RuntimeException so the
        // method needs no throws clause, and the original is kept as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate13() {
        scrambleKey = scrambleKey ^ 0x00000002b;
        return new Date();
    }

    Date sampleDate17() {
        scrambleKey = scrambleKey ^ 0x00000003a;
        return new Date();
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void checkClock19() {
        scrambleKey = scrambleKey ^ 0x000000061;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock20() {
        scrambleKey = scrambleKey ^ 0x000000032;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate21() {
        scrambleKey = scrambleKey ^ 0x000000019;
        return new Date();
    }

    Date sampleDate23() {
        scrambleKey = scrambleKey ^ 0x000000037;
        return new Date();
    }

    void throwWrapped24() {
        scrambleKey = scrambleKey ^ 0x000000020;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate26() {
        scrambleKey = scrambleKey ^ 0x00000000c;
        return new Date();
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void checkClock29() {
        // 0x04 has a single set bit, so this call flips only the bit worth 4 and leaves every
        // other bit as it was.
        scrambleKey = scrambleKey ^ 0x000000004;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate30() {
        scrambleKey = scrambleKey ^ 0x00000003d;
        return new Date();
    }

    void throwWrapped31() {
        scrambleKey = scrambleKey ^ 0x00000002a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate35() {
        scrambleKey = scrambleKey ^ 0x00000005a;
        return new Date();
    }

    Date sampleDate36() {
        scrambleKey = scrambleKey ^ 0x000000024;
        return new Date();
    }

    void throwWrapped37() {
        scrambleKey = scrambleKey ^ 0x000000056;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate38() {
        scrambleKey = scrambleKey ^ 0x00000005d;
        return new Date();
    }

    Date sampleDate39() {
        scrambleKey = scrambleKey ^ 0x000000052;
        return new Date();
    }

    void idleLoop10() {
        // 0x15 matches idleLoop22, so those two cancel; idleLoop10 followed by idleLoop3 instead
        // leaves 0x15 ^ 0x1c = 0x09.
        scrambleKey = scrambleKey ^ 0x000000015;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop32() {
        scrambleKey = scrambleKey ^ 0x00000001e;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop22() {
        scrambleKey = scrambleKey ^ 0x000000015;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop27() {
        scrambleKey = scrambleKey ^ 0x00000001b;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop33() {
        scrambleKey = scrambleKey ^ 0x000000011;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop2() {
        scrambleKey = scrambleKey ^ 0x000000036;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop3() {
        scrambleKey = scrambleKey ^ 0x00000001c;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop14() {
        scrambleKey = scrambleKey ^ 0x00000002a;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop15() {
        // Shares 0x25 with sampleDate11, so one call of each restores the field.
        scrambleKey = scrambleKey ^ 0x000000025;
        for (int i=0; i<10; i++) ;
    }

    void idleLoop16() {
        // The empty loop just counts i from 0 to 9 and discards it; the XOR is the method's only
        // effect.
        scrambleKey = scrambleKey ^ 0x000000013;
        for (int i=0; i<10; i++) ;
    }

}
