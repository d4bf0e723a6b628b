/*
 * Provides another set of the same methods: comparing clock readings and printing the result,
 * returning a fresh Date, always throwing a wrapped exception, printing a greeting from a static
 * method, and running an empty counted loop. Each instance method first XORs a fixed mask into the
 * private flags field, so every call leaves a trace there until the same mask is applied again.
 * Because XOR is its own inverse, calls with equal masks cancel. Calls whose masks combine to a
 * third method's mask cancel together with that method, in any order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateWorker {
    /**
     * Default 0. No mask in this class reaches 0x80, so flags never leaves the range 0 to 0x7f.
     */
    private int flags;

    /**
     * Static, with no access to flags. It prints Hello whatever args holds, including an empty or
     * null array.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        // checkClock1 (0x61) then checkClock2 (0x62) gives 0x03, which is spinLoop3's mask, so the
        // three calls together leave flags unchanged.
        flags ^= 0x61;
        // Wall-clock milliseconds, which can jump backwards when the system time is adjusted. That
        // jump is the one way the first message can appear.
        long start = System.currentTimeMillis();
        // Each test reads the clock anew. If the first fresh read is not below start but the
        // second equals it, the still message prints; any later read prints the forward message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        flags ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Same mask 0x54 as checkClock6, so one call of each restores flags.
        flags ^= 0x54;
        // A new Date for the present moment at millisecond resolution, created after the toggle.
        return new Date();
    }

    void checkClock3() {
        flags ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError1() {
        // Applied before the throw, so the toggle survives the failure.
        flags ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Every call ends here with an unchecked exception. getCause() returns the checked
            // Exception whose message is Failed.
            throw new RuntimeException(err);
        }
    }

    Date currentDate2() {
        flags ^= 0x5b;
        return new Date();
    }

    void failWithError2() {
        flags ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date currentDate3() {
        flags ^= 0x0b;
        return new Date();
    }

    void checkClock4() {
        flags ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
        flags ^= 0x63;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 0x33;
        return new Date();
    }

    void failWithError3() {
        flags ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClock5() {
        flags ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError4() {
        flags ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void failWithError5() {
        // Shares mask 0x32 with checkClock11, so those two calls cancel each other in flags.
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        flags ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        flags ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        // 0x12 toggles bits 1 and 4 only. From 0, following it with checkClock9's 0x35 gives 0x27,
        // which is spinLoop5's mask.
        flags ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 0x47;
        return new Date();
    }

    void checkClock9() {
        flags ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock10() {
        flags ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock11() {
        flags ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError6() {
        flags ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClock12() {
        // 0x64 toggles bits 2, 5 and 6 together.
        flags ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        flags ^= 0x1e;
        // Returns a separate Date on each call, so changing one caller's value cannot change
        // another's.
        return new Date();
    }

    void spinLoop1() {
        flags ^= 0x41;
        // The loop counts i from 0 to 10 with an empty body, so the toggle above is the only
        // lasting effect.
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop2() {
        flags ^= 0x4d;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop3() {
        flags ^= 0x03;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop4() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop5() {
        flags ^= 0x27;
        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop6() {
        // From 0, spinLoop1 through spinLoop6 in turn give 0x41, 0x0c, 0x0f, 0x2b, 0x0c, then 0x0c
        // ^ 0x3a = 0x36.
        flags ^= 0x3a;
        for (int i = 0; i < 10; i++) ;

    }

}
