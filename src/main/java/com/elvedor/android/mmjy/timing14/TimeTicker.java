/*
 * Holds the same set of clock probes as its sibling classes, tracked in a field named checksum
 * instead of seed. Clock checks print whether later currentTimeMillis readings were below, equal
 * to or above a baseline. Date factories return new instances, fail methods always throw a
 * RuntimeException wrapping a checked Exception, and spin methods run an empty ten-step loop.
 * Every instance method XORs a fixed constant into checksum first, so the field depends on how
 * many times each method ran, odd or even, not on call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeTicker {

    /**
     * Starts at 0 and is changed only by XOR. Three methods use 14 (failWithWrapped, failWithEcho,
     * checkClockDirection), so one call of each gives 14 ^ 14 ^ 14 = 14. nowDate and stampDate
     * both use 97, and spinIdle and failWithNested both use 20, so one call of each pair cancels.
     */
    private int checksum;

    /**
     * The XOR of 20 happens before the throw and stays applied; the thrown RuntimeException
     * carries the checked Exception as its cause.
     */
    void failWithNested() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times in all. The comparisons use the second and third readings
     * against the first, so a tick between them can skip the "stood still" branch.
     */
    void checkClockDirection() {
        checksum ^= 14;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date on every call; two results compare equal only if both were built in the same
     * millisecond.
     */
    Date currentDate() {
        checksum ^= 27;
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 55;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        checksum ^= 87;
        return new Date();
    }

    void failWithLink() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        checksum ^= 5;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, with args never read, so it needs no instance and leaves checksum alone.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as stampDate, so calling each once restores checksum, e.g. 6 ^ 97 = 103, then
     * 103 ^ 97 = 6.
     */
    Date nowDate() {
        checksum ^= 97;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 9;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithTrace() {
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTail(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 97;
        return new Date();
    }

    void failWithCause() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRelay() {
        checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 85;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        checksum ^= 95;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 74;
        return new Date();
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns: catching the checked Exception and rethrowing it wrapped lets the method fail
     * without a throws clause, and getCause() on the result returns the Exception with message
     * "Failed".
     */
    void failWithWrapped() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithEcho() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause2() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithChain() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithSpan() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        checksum ^= 61;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other fail methods, its message is the cause's toString, "java.lang.Exception:
     * Failed", and checksum has already taken the XOR of 83.
     */
    void failWithStack() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate2() {
        checksum ^= 13;
        return new Date();
    }

    void checkClockPause() {
        checksum ^= 94;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty; only the XOR of 45 into checksum changes state.
     */
    void spinSteady2() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoose() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrief() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        checksum ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFinal() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 30 with failWithChain, so one call of each leaves checksum unchanged, while the loop
     * itself only counts i from 0 to 9.
     */
    void spinLast() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
