/*
 * Holds the same mix as the other probe classes: instance methods XOR a constant into one private
 * int and then return a new Date, compare clock reads and print, throw a wrapped exception, or
 * spin an empty loop, while static greet methods print Hello. Nothing reads the int back, and it
 * is the only state the methods share, so any call order works. Many Date-returning methods here
 * differ only in name and constant.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class LoopProbe {
    /**
     * Default 0. Pairs with equal constants cancel: newPeriod and newEra both use 0x41, and
     * verifyClockLag and verifyClockPause both use 0x20, so calling each of these four once leaves
     * it at 0.
     */
    private int mixer;

    /**
     * Ignores args, so a null or empty array works; prints a single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads: t, a second for the less-than test, and a third for the equality
     * test only when the second was not below t. Example: reads 800 then 799 take the first branch
     * and skip the third read.
     */
    void verifyClockOrder() {
        mixer ^= 0x2D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catches its own checked Exception at once and rethrows it wrapped, so every call ends in a
     * RuntimeException whose getCause() has the message Failed.
     */
    void throwWrapped() {
        mixer ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current time; the result does not depend on the field, which is
     * only changed.
     */
    Date newPeriod() {
        mixer ^= 0x41;
        return new Date();
    }

    Date newTimestamp() {
        mixer ^= 0xD;
        return new Date();
    }

    Date newInstant() {
        mixer ^= 0x22;
        return new Date();
    }

    Date newMoment() {
        mixer ^= 0x27;
        return new Date();
    }

    /**
     * 0x2B is shared with throwWrappedBreak; one call of each cancels, 0x2B ^ 0x2B = 0, even
     * though throwWrappedBreak ends by throwing.
     */
    void verifyClockDrift() {
        mixer ^= 0x2B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    Date newEpoch() {
        mixer ^= 0x2A;
        return new Date();
    }

    void verifyClockSkew() {
        mixer ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        mixer ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTick() {
        mixer ^= 0xA;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x19 like throwWrappedSpill, so a caller that catches both exceptions ends with the
     * field unchanged.
     */
    void throwWrappedFailure() {
        mixer ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockLag() {
        mixer ^= 0x20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    Date newSnapshot() {
        mixer ^= 0x15;
        return new Date();
    }

    /**
     * Uses 0xB; together with verifyClockTick's 0xA, the field differs from its start by 0xA ^ 0xB
     * = 0x01.
     */
    void verifyClockRate() {
        mixer ^= 0xB;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPause() {
        mixer ^= 0x20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newStamp() {
        mixer ^= 0x21;
        return new Date();
    }

    /**
     * 0x3A combined with newStamp's 0x21 gives 0x1B, so calling both XORs the field with that
     * value.
     */
    Date newTick() {
        mixer ^= 0x3A;
        return new Date();
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStall() {
        mixer ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newEra() {
        mixer ^= 0x41;
        return new Date();
    }

    void verifyClockStep() {
        mixer ^= 0x48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpill() {
        mixer ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        mixer ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so callable without an instance; prints the same line as every other greet method
     * here.
     */
    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes on a local counter; only the XOR outlasts the call.
     */
    void spinOnce() {
        mixer ^= 0x26;
        for (int x = 0; x < 10; x++) { }
    }

    void spinRound() {
        mixer ^= 0x5B;
        for (int y = 0; y < 10; y++) { }
    }

    void spinThrice() {
        mixer ^= 0x15;
        for (int z = 0; z < 10; z++) { }
    }

    void spinQuad() {
        mixer ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like spinQuad it names its counter i, which is allowed because each loop variable is scoped
     * to its own for statement.
     */
    void spinFive() {
        mixer ^= 0x3F;
        for (int i = 0; i < 10; i++) { }
    }
}
