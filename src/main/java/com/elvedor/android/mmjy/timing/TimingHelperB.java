/*
 * Holds its own int state, separate from that of any other class, and nearly every instance method
 * XORs it with a fixed constant before one small job: an empty ten-step loop, making a new Date,
 * printing which of three clock cases two fresh readings fell into, or throwing an unchecked
 * exception that wraps a checked one. This class has nine clock checks, six throwing methods and
 * ten static printers, and its constants are its own. Since XOR commutes and undoes itself, the
 * effect on state of any sequence of calls is the XOR of the constants applied an odd number of
 * times. The static printHello methods write one line each and touch no instance data.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelperB {
    /**
     * Applies its constant to state, then runs a ten-pass loop whose body is empty, so the method
     * has no result and no other effect.
     */
    void loopTen1() {
        state ^= 0x2f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Defaults to 0. Two calls of one method cancel out: loopTen1 twice gives 0 ^ 0x2f ^ 0x2f = 0,
     * while loopTen1 and then loopTen2 leave 0x2f ^ 0x3a = 0x15.
     */
    private int state;

    void loopTen2() {
        state ^= 0x3a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen3() {
        state ^= 0x10;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen4() {
        state ^= 0x48;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen5() {
        state ^= 0x49;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen6() {
        state ^= 0xd;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen7() {
        state ^= 0xb;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen8() {
        state ^= 0x5a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen9() {
        state ^= 0x33;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen10() {
        state ^= 0x9;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen11() {
        state ^= 0x2a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen12() {
        state ^= 0x4d;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopTen13() {
        state ^= 0x1b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call returns a new Date built from the current time in milliseconds, so two calls in
     * the same millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Chooses one of three messages by reading the clock once for start and again inside each
     * test. It changes nothing but state and standard output.
     */
    void checkClock1() {
        state ^= 0x44;
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved back between these reads, because
        // currentTimeMillis is not guaranteed to keep rising.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x19;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        state ^= 0x4e;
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
     * Same three-way check as checkClock1. Only the XOR constant applied beforehand differs.
     */
    void checkClock6() {
        state ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        state ^= 0x46;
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
     * Always ends by throwing. state has already been changed by the time the exception leaves, so
     * a caller that catches it still sees the new value.
     */
    void throwFailure1() {
        state ^= 0x1c;
        // The checked Exception is thrown and caught inside the same method, so its only use is as
        // the cause of the exception below.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper needs no throws declaration, and getCause() returns the inner
            // Exception, whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its constant 0x2c with throwFailure3, so running both once leaves state as it was
     * before.
     */
    void throwFailure2() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. The args array is never read, so null is accepted,
     * and each call prints Hello on its own line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last of ten identical printers in this class, each writing Hello once per call.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }


}
