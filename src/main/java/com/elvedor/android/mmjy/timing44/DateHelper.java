/*
 * Bundles standalone date and clock helpers: instance methods throw a wrapped exception, compare
 * wall-clock reads, return a fresh Date or run an empty loop, and static methods print one
 * greeting line. Methods do not call one another, so no call order is required. Every instance
 * method first toggles salt by XOR with its own constant, the only state the class holds.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * With no declared constructor, each new instance begins with salt at 0.
 */
public class DateHelper {
    // Flipped by each method; its value is never read.
    private int salt;

    void raiseFailureA() {
        // Example of the toggle: from 0, raiseFailureA gives 60 (binary 111100), and raiseFailureB
        // then gives 60 ^ 53 = 9, since 53 is 110101.
        salt ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every raiseFailure method ends here: the checked Exception is rethrown inside a
            // RuntimeException, so no throws clause is needed and the original stays reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailureB() {
        salt ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureC() {
        salt ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureD() {
        salt ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureE() {
        // raiseFailureE and raiseFailureG both use 14, so calling the two leaves salt as it was,
        // even though each call ends in an exception.
        salt ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again, so now = 500 with reads 501 then 499 prints "Ok,
     * time still moving forward" although the clock moved back; the first branch needs the wall
     * clock to be set back between reads.
     */
    void compareClockA() {
        salt ^= 36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it works without an instance and never touches salt; args is ignored.
     */
    public static void greetUserA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives a new Date for the current time at millisecond precision; successive calls may return
     * equal times but never the same object.
     */
    Date fetchDateA() {
        salt ^= 44;
        return new Date();
    }

    void raiseFailureF() {
        salt ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockB() {
        // Shares 26 with raiseFailureH, so the two calls cancel each other's effect on salt.
        salt ^= 26;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateB() {
        salt ^= 74;
        return new Date();
    }

    public static void greetUserB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body; salt changes, nothing else does.
     */
    void idleLoopA() {
        salt ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetUserC(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserD(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateC() {
        salt ^= 96;
        return new Date();
    }

    Date fetchDateD() {
        salt ^= 17;
        return new Date();
    }

    Date fetchDateE() {
        salt ^= 13;
        return new Date();
    }

    void raiseFailureG() {
        salt ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureH() {
        salt ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockC() {
        salt ^= 77;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureI() {
        salt ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockD() {
        salt ^= 61;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureK() {
        // Toggles bit value 4; idleLoopF uses the same constant, so those two cancel too.
        salt ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureJ() {
        salt ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateF() {
        salt ^= 90;
        return new Date();
    }

    Date fetchDateH() {
        salt ^= 40;
        return new Date();
    }

    public static void greetUserE(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateG() {
        salt ^= 20;
        return new Date();
    }

    Date fetchDateI() {
        salt ^= 70;
        return new Date();
    }

    public static void greetUserF(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserG(String[] args) {
        System.out.println("Hello");
    }

    void compareClockE() {
        salt ^= 2;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopB() {
        // Same constant as fetchDateH: after both, salt returns to its earlier value.
        salt ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopC() {
        salt ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopD() {
        salt ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopE() {
        salt ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopF() {
        // After raiseFailureK and this method, salt has gone 0 → 4 → 0.
        salt ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopG() {
        salt ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopH() {
        // The last loop helper; like the others it takes no input and returns nothing.
        salt ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }
}
