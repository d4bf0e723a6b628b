/*
 * Holds instance methods that each XOR a method-specific constant into a private scrambleKey. Each
 * then does one of four things: prints a clock-comparison message, returns a fresh Date, throws a
 * wrapped exception or runs an empty loop. The static printHello methods share no state with them.
 * The field belongs to each DateTasks object, and because XOR commutes, its value reflects which
 * methods ran an odd number of times, whatever the order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DateTasks {
    /**
     * Set to 0 when an object is constructed, and changed only by the XOR in each instance method,
     * so two DateTasks objects track their calls separately.
     */
    private int scrambleKey;

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date newDate1() {
        scrambleKey ^= 0x56;
        return new Date();
    }

    /**
     * Takes start, then reads the clock again for each test. The first test passes only if the
     * system clock moves back. The second test compares a third sample, so a tick between reads
     * sends control to the final else.
     */
    void checkClockSkew1() {
        scrambleKey ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate2() {
        scrambleKey ^= 0x12;
        return new Date();
    }

    /**
     * Throws on every call. The inner checked Exception with message Failed becomes the cause of
     * the RuntimeException that escapes.
     */
    void wrapFailure1() {
        scrambleKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew2() {
        scrambleKey ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate3() {
        scrambleKey ^= 0x51;
        return new Date();
    }

    void checkClockSkew3() {
        scrambleKey ^= 0x0d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure2() {
        scrambleKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date newDate4() {
        scrambleKey ^= 0x0a;
        return new Date();
    }

    Date newDate5() {
        // Uses the same 0x20 as newDate8, so one call of each restores scrambleKey.
        scrambleKey ^= 0x20;
        return new Date();
    }

    void checkClockSkew4() {
        scrambleKey ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date newDate6() {
        scrambleKey ^= 0x50;
        return new Date();
    }

    void wrapFailure3() {
        // 0x60 is also used by newDate9 and newDate12. Calling all three from 0 leaves 0x60, since
        // two of the XORs cancel.
        scrambleKey ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        scrambleKey ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate7() {
        scrambleKey ^= 0x5f;
        return new Date();
    }

    Date newDate8() {
        scrambleKey ^= 0x20;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date newDate9() {
        scrambleKey ^= 0x60;
        return new Date();
    }

    Date newDate10() {
        scrambleKey ^= 0x53;
        return new Date();
    }

    Date newDate11() {
        scrambleKey ^= 0x2f;
        return new Date();
    }

    void wrapFailure4() {
        scrambleKey ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date newDate12() {
        scrambleKey ^= 0x60;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        // Uses the same constant 0x18 as wrapFailure2, so the two together leave no net change.
        scrambleKey ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other printHello methods, it is static and ignores args, so it can run without a
     * DateTasks instance.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so only the XOR changes state.
     */
    void spinLoop1() {
        scrambleKey ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        scrambleKey ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        scrambleKey ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        scrambleKey ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        scrambleKey ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        scrambleKey ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        scrambleKey ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        scrambleKey ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 0x1c flips bits 2, 3 and 4 of scrambleKey. Starting from 0 the result is 0x1c, and
     * a second call returns it to 0.
     */
    void spinLoop9() {
        scrambleKey ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
