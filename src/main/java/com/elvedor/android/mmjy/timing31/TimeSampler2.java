/*
 * Groups instance methods that each flip bits of the private int versionCounter with a fixed XOR
 * mask and then do one small action. The action is one of four: return a new Date, compare
 * successive System.currentTimeMillis readings and print which case was seen, spin an empty
 * ten-step loop, or throw a RuntimeException that wraps a checked Exception. The static methods
 * only print "Hello" and never touch the field. The field is the only state the methods share.
 * Because XOR undoes itself, its value after any series of calls depends only on which masks were
 * applied an odd number of times, so no call order is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at 0. Every instance method XORs its mask in before doing anything else, so even a
     * method that then throws has already changed it. Example: raiseWrapped1 takes it from 0 to
     * 0x11, and a second call of raiseWrapped1 brings it back to 0.
     */
    private int versionCounter = 0;

    /**
     * Writes "Hello" and a line separator to standard output. Being static, it reads no instance
     * state and does not look at args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles mask 0x11 and then always ends by throwing. The checked Exception "Failed" is caught
     * at once and rethrown inside an unchecked RuntimeException, so the method needs no throws
     * clause and callers find the original through getCause().
     */
    void raiseWrapped1() {
        versionCounter ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The toggle above is not rolled back when this exception propagates, so a caller that
            // catches it still sees the changed field.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as raiseWrapped1, with mask 0x5f. raiseWrapped6 uses the same mask,
     * so calling both leaves the field as it was, even though both throw.
     */
    void raiseWrapped2() {
        versionCounter ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped3() {
        versionCounter ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped4() {
        versionCounter ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date holding the current time to the millisecond. Each call yields
     * a separate object, so a caller changing one result does not affect later ones.
     */
    Date currentDate1() {
        versionCounter ^= 0x42;
        return new Date();
    }

    /**
     * Keeps one clock reading as a baseline and compares fresh readings against it to choose one
     * of three messages.
     */
    void checkClock1() {
        versionCounter ^= 0x1f;
        // Each condition below calls System.currentTimeMillis again, so the less-than test and the
        // equality test use two different later readings. Example: baseline 1000, second read 1000
        // fails the first test, third read 1001 fails the second, and the last message prints.
        long currentTimeMillis = System.currentTimeMillis();
        // Can be true only if the wall clock was set back between reads, because currentTimeMillis
        // follows system time and is not guaranteed to increase.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces the same output as sayHello. None of the static greeting methods depend on each
     * other or on the order in which they are called.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way comparison as checkClock1, under mask 0x34. Reads that fall within the same
     * millisecond take the middle branch, so a coarse system timer makes that message more
     * frequent.
     */
    void checkClock2() {
        versionCounter ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        versionCounter ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        versionCounter ^= 0x4e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like currentDate1, but with mask 0x44. The returned date never depends on the field's value.
     */
    Date currentDate2() {
        versionCounter ^= 0x44;
        return new Date();
    }

    /**
     * Shares mask 0x1f with checkClock1. One call of each cancels out, even though this one exits
     * by throwing.
     */
    void raiseWrapped5() {
        versionCounter ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped6() {
        versionCounter ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        versionCounter ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 is also used by idleLoop6, so one call of each leaves the field unchanged.
     */
    void checkClock6() {
        versionCounter ^= 9;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped7() {
        versionCounter ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        versionCounter ^= 0x51;
        return new Date();
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x3c is also used by raiseWrapped10. After both run the field is back where it started,
     * whichever order they throw in.
     */
    void raiseWrapped8() {
        versionCounter ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1c matches idleLoop5. Example: from 0, this gives 0x1c and idleLoop5 then returns the
     * field to 0.
     */
    void checkClock7() {
        versionCounter ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        versionCounter ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped9() {
        versionCounter ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        versionCounter ^= 0x1a;
        return new Date();
    }

    void checkClock9() {
        versionCounter ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped10() {
        versionCounter ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        versionCounter ^= 0x54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * After the toggle it counts i from 0 to 9 with an empty body. The counter is local, so the
     * toggle is the method's only lasting effect.
     */
    void idleLoop1() {
        versionCounter ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        versionCounter ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop3() {
        versionCounter ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop4() {
        versionCounter ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop5() {
        versionCounter ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop6() {
        versionCounter ^= 9;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop7() {
        versionCounter ^= 0x2f;
        // Always runs exactly ten empty iterations; nothing passed in or stored can change the
        // count.
        for (int i = 0; i < 10; i++) {}
    }

}
