/*
 * Probes the wall clock and the failure path from one instance. The Date getters return the
 * current time. The check and log methods compare repeated System.currentTimeMillis() readings and
 * print one of three messages. The fault methods always end by throwing an unchecked exception,
 * and the loop methods run ten empty iterations. Every instance method first XORs its own constant
 * into mask, and the static hello methods ignore their argument and touch no instance state; no
 * call order is required.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0 and changes only by XOR, so each toggle is its own inverse: getDate() then
     * logClockOrder() gives 29 ^ 65 = 92, and calling either again removes its bits. Because
     * several methods share a constant, different calls can cancel each other.
     */
    private int mask;

    /**
     * Toggles mask by 29, then returns a new Date holding the current time to the millisecond;
     * each call yields a distinct object.
     */
    Date getDate() {
        mask ^= 29;
        return new Date();
    }

    void logClockOrder() {
        mask ^= 65;
        // Only this first reading is kept; each branch test below calls currentTimeMillis() again,
        // so up to three separate readings are involved.
        long t3 = System.currentTimeMillis();
        // Worked case: t3 = 1000, the second read returns 1000 (not less), the third returns 1001
        // (not equal), so the forward message prints even though the second read matched t3. The
        // equal message needs the third read to still be 1000.
        if (System.currentTimeMillis() < t3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        mask ^= 22;
        // The checked Exception is raised and caught in the same method, so throwError() needs no
        // throws clause; the mask toggle before it has already taken effect when the method exits.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the Exception carrying the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mask ^= 51;
        long t5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mask; args is never read, so null or an empty array prints the
     * same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTime() {
        mask ^= 82;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mask ^= 11;
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        mask ^= 57;
        return new Date();
    }

    void triggerFault() {
        mask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        // Uses 5, the same constant as burnLoop(), so one call to each leaves mask where it
        // started.
        mask ^= 5;
        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mask ^= 20;
        return new Date();
    }

    void forceFailure() {
        mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getToday() {
        mask ^= 9;
        return new Date();
    }

    void causeError() {
        mask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void simulateFault() {
        mask ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        mask ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        mask ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        mask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as logClockOrder(), toggling by 30 first; which message appears
     * depends only on the readings, never on mask.
     */
    void checkClockSync() {
        mask ^= 30;
        long t11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicRun() {
        mask ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void explodeRun() {
        mask ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        // 65 is also logClockOrder()'s constant: from mask 0, checkClockTick() gives 65 and a
        // following logClockOrder() returns it to 0.
        mask ^= 65;
        long t13 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t13) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t13) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mask ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        mask ^= 96;
        return new Date();
    }

    void checkClockStep() {
        mask ^= 13;
        long t15 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t15) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t15) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mask ^= 22;
        long t17 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t17) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t17) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // 56 is shared with idleLoop() and simulateFault(): any two of them restore mask, all
        // three leave it XORed by 56.
        mask ^= 56;
        // Ten iterations with an empty body; the mask toggle is the only lasting effect of the
        // call.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        mask ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        mask ^= 95;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        mask ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        mask ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        mask ^= 47;
        for (int i = 0; i < 10; i++) {}
    }
}
