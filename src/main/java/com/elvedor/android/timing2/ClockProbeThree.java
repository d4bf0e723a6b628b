/*
 * A third self-contained probe class. Every instance method first XORs the private int with a
 * fixed mask, then returns a new Date, compares clock readings and prints one verdict, throws a
 * wrapped "Failed" exception, or runs an empty ten-pass loop. The static printers write "Hello"
 * and touch no state. Method order is irrelevant to the field, since XOR toggles commute and
 * nothing here reads the value.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbeThree {

    /**
     * Default 0, changed only by XOR with literals. Duplicate masks across methods mean those
     * pairs cancel.
     */
    private int xorKey;

    /**
     * Mask 0x24 is also used by abortProblem, so calling both restores the field.
     */
    Date obtainDate() {
        xorKey ^= 0x24;
        return new Date();
    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Always throws after toggling by 0x11. The checked Exception becomes the cause of the
     * RuntimeException.
     */
    void raiseProblem() {
        xorKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProblem() {
        xorKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps the first reading in time1, and each branch test fetches a new reading. Exactly one
     * message prints.
     */
    void checkSkew() {
        xorKey ^= 0x38;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifySkew() {
        xorKey ^= 5;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentStamp() {
        xorKey ^= 0x37;
        return new Date();
    }

    public static void printHail(String[] args) {

        System.out.println("Hello");
    }

    void failProblem() {
        xorKey ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkSkew, with the saved value named current and braced branches.
     */
    void probeDelay() {
        xorKey ^= 0x17;
        long current = System.currentTimeMillis();

        // A new reading is taken here, and another one for the equality test, so the three
        // readings need not agree.
        if(  (System.currentTimeMillis()<current ))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else  if(  (System.currentTimeMillis()==current ))
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }



    }

    /**
     * Shares mask 0x55 with currentTime, so the pair cancels on the field.
     */
    Date generateDate() {
        xorKey ^= 0x55;
        return new Date();
    }

    void auditDelay() {
        xorKey ^= 0x2c;
        // Saves the first reading as t1. Otherwise it is identical to the other clock probes.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalProblem() {
        // Toggles by 2, then always throws.
        xorKey ^= 2;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectSkew() {
        xorKey ^= 0x21;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleSkew() {
        xorKey ^= 0x1e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Its 0x24 cancels obtainDate's. The toggle happens before the unconditional throw.
     */
    void abortProblem() {
        xorKey ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 3, like waitLoop. Example: 0x10 ^ 3 = 0x13, and a later waitLoop brings it back to
     * 0x10.
     */
    Date obtainStamp() {
        xorKey ^= 3;
        return new Date();
    }

    /**
     * Mask 0x41 matches spinLoop. The method always throws after the toggle.
     */
    void throwAlarm() {
        xorKey ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {

        System.out.println("Hello");
    }

    void traceSkew() {
        xorKey ^= 0x46;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date stamped with the call time after the 0x4e toggle.
     */
    Date fetchMoment() {
        xorKey ^= 0x4e;
        return new Date();
    }

    void failAlarm() {
        // Shares 0x46 with traceSkew, so the two together cancel even though this one throws.
        xorKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditSkew() {
        xorKey ^= 0x27;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentTime() {
        xorKey ^= 0x55;
        return new Date();
    }

    void probeSkew() {
        xorKey ^= 0x20;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void observeSkew() {
        xorKey ^= 0x25;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x29 plus a fresh Date. Each call yields its own Date object.
     */
    Date obtainTime() {
        xorKey ^= 0x29;
        return new Date();
    }

    /**
     * Static, ignores args, and prints "Hello". It has no link to the instance field.
     */
    public static void printGreetings(String[] args) {

        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten passes with an empty body. Only the 0x16 toggle persists.
     */
    void holdCycles() {
        xorKey ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        xorKey ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        xorKey ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        xorKey ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        xorKey ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }

    }

    void sleepCycles() {
        xorKey ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorKey ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Undoes throwAlarm's 0x41 toggle when both are called.
     */
    void spinLoop() {
        xorKey ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        xorKey ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        xorKey ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last loop probe, with mask 0xf and no other effect.
     */
    void waitCycles() {
        xorKey ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

}
