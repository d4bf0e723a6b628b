/*
 * Applies the same pattern to the private field mark: each instance method XORs it with a fixed
 * constant, then returns a new Date, compares successive clock readings and prints one of three
 * messages, throws a wrapped exception, or spins an empty loop of ten. Static greeting methods
 * print "Hello", ignore their arguments and cannot reach mark. No call order is required; the
 * resulting value is the XOR of every constant applied, so pairs with equal constants cancel.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Defaults to 0 and stays in 0..127 because every constant is under 0x80; for instance
     * currentDate (0x16) then checkTime (0x39) gives 0x2f.
     */
    private int mark;

    Date currentDate() {
        mark ^= 0x16; // update internal state (XOR)
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The method reads the clock three times: one stored reading, then a fresh one for each
     * comparison. A stored 500 followed by 499 prints the time-travel line; 500 followed by 500
     * falls to the equality test, which reads again and may see 501, printing the forward message
     * instead.
     */
    void checkTime() {
        mark ^= 0x39;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void publish(String[] args) {
        System.out.println("Hello");
    }

    /**
     * mark changes before the exception, and the toggle is not undone when the RuntimeException
     * propagates; a caller catching it sees mark already XORed with 0x2e.
     */
    void throwFault() {
        mark ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        mark ^= 0x34;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x24 is also used by throwBreak, so these two together leave mark unchanged.
     */
    Date readDate() {
        mark ^= 0x24;
        return new Date();
    }

    Date fetchDate() {
        mark ^= 0x3b;
        return new Date();
    }

    Date sampleDate() {
        mark ^= 0x48;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mark ^= 0x26;
        return new Date();
    }

    /**
     * Shares 0x39 with checkTime; one call of each restores mark.
     */
    Date dateOf() {
        mark ^= 0x39;
        return new Date();
    }

    void throwCrash() {
        mark ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        mark ^= 0x4a;
        return new Date();
    }

    void verifyTime() {
        mark ^= 0x21;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeValue() {
        mark ^= 0x2c;
        return new Date();
    }

    /**
     * Even on the exceptional path the XOR with 0x24 is kept, so it can cancel a prior readDate.
     */
    void throwBreak() {
        mark ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCheck() {
        mark ^= 0x2d;
        return new Date();
    }

    Date nowStamp() {
        mark ^= 0x56;
        return new Date();
    }

    public static void cheerUp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the low two bits of mark are flipped by 0x03; the printed message never depends on
     * mark.
     */
    void inspectTime() {
        mark ^= 0x03;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        mark ^= 0x2a;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        mark ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it prints without needing an instance.
     */
    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void callOut(String[] args) {
        System.out.println("Hello");
    }

    void tickCheck() {
        mark ^= 0x5f;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        mark ^= 0x53;
        return new Date();
    }

    void checkSpan() {
        mark ^= 0x08;
        long now = System.currentTimeMillis();
        // check for time travellers!
        if (System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        mark ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop adds no work beyond counting to ten; idle and pauseBrief both use 0x38 and
     * undo each other.
     */
    void idle() {
        mark ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBrief() {
        mark ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerTick() {
        mark ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        mark ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x53 matches dateMark, so settle after dateMark returns mark to its previous value.
     */
    void settle() {
        mark ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method here uses 0x43, so a second hesitate call is the one single call that undoes
     * it.
     */
    void hesitate() {
        mark ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
