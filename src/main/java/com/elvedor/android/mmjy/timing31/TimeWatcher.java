/*
 * Defines instance methods that each XOR a fixed mask into the private int token and then take one
 * action. The action is returning a new Date, printing which of three outcomes a series of
 * System.currentTimeMillis reads showed, looping ten times with an empty body, or throwing a
 * RuntimeException that carries a checked Exception as its cause. The static methods print "Hello"
 * and share no state with the instance methods. Since XOR undoes itself, token depends only on
 * which masks were applied an odd number of times, and calls may come in any order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeWatcher {

    /**
     * Begins at the int default of 0. Example: currentDate1 sets it to 0x37 and checkClock9
     * returns it to 0. raiseWrapped3 and currentDate3 likewise share mask 7.
     */
    private int token;

    /**
     * Applies mask 0x18, then returns a new Date for the current millisecond. Every call creates
     * its own object.
     */
    Date fetchStamp() {
        token ^= 0x18;
        return new Date();
    }

    /**
     * Toggles 0x58, then always throws. The checked Exception is caught right away and rethrown as
     * a RuntimeException with it as the cause, so callers need not declare it.
     */
    void raiseWrapped1() {
        token ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped2() {
        token ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" to standard output. As a static method it has no access to token.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped3() {
        token ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps one clock read as a baseline, then compares each new read against it to pick a
     * message.
     */
    void checkClock1() {
        token ^= 0x31;
        // Each condition takes its own new reading, so the branch depends on when each read
        // happens. Example: baseline 5000, then 5000 and 5001 prints the last message, not the
        // middle one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 sets bits 0 and 3. The comparison logic is the same as checkClock1.
     */
    void checkClock2() {
        token ^= 9;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped4() {
        token ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies mask 0x62, then returns a new Date. The result does not depend on token.
     */
    Date currentTimestamp() {
        token ^= 0x62;
        return new Date();
    }

    void checkClock3() {
        token ^= 3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        token ^= 0x37;
        return new Date();
    }

    /**
     * Mask 2 flips only bit 1 before the date is created.
     */
    Date currentDate2() {
        token ^= 2;
        return new Date();
    }

    void checkClock4() {
        token ^= 0x32;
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
     * Uses mask 7, the same as raiseWrapped3. A date request and a wrapped throw together leave
     * token unchanged.
     */
    Date currentDate3() {
        token ^= 7;
        return new Date();
    }

    void checkClock5() {
        token ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        token ^= 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped5() {
        token ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        token ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        token ^= 0x4d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x37 matches currentDate1, so the pair cancels in either order.
     */
    void checkClock9() {
        token ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped6() {
        token ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xc sets bits 2 and 3, for example turning 0 into 12. The clock comparison follows.
     */
    void checkClock10() {
        token ^= 0xc;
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
     * Mask 0x10 flips a single bit, bit 4, and the throw that follows does not undo it.
     */
    void raiseWrapped7() {
        token ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped8() {
        token ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies mask 0x52, then runs an empty loop whose counter never leaves the method.
     */
    void idleLoop1() {
        token ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        token ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop3() {
        token ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop4() {
        token ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop5() {
        token ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop6() {
        token ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last idle variant: mask 0x16, then the same ten empty passes.
     */
    void idleLoop7() {
        token ^= 0x16;
        // The loop stops after i reaches 10 and has no side effects, so only the toggle above
        // remains.
        for (int i = 0; i < 10; i++) {}
    }

}
