/*
 * Each instance method XORs its own fixed constant into an int field, then does one small fixed
 * action. The actions are comparing a snapshot of the wall clock with fresh readings and printing
 * one of three messages, returning a new Date, throwing a wrapped exception, or counting a local
 * variable up to ten. No data passes between methods, and the field is the only shared state. XOR
 * undoes itself, so the field's value depends only on which constants were applied an odd number
 * of times, never on call order. The static methods print a fixed word, cannot reach the field,
 * and need no call order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

// Filler methods; apart from the console output they only toggle bits of the state field.
public class TimeChecks {
    /**
     * Starts at 0 and only ever changes by XOR. For example, reportClockStatus (57) and then
     * reportElapsedTime (60) give 57 and then 57 ^ 60 = 5, and calling either one again removes
     * its share.
     */
    private int state;

    void reportClockStatus() {
        // The toggle runs before any clock reading, so it always applies, whichever message is
        // printed.
        this.state ^= 57;
        long snapshot = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this later
        // reading can be smaller than the snapshot and reach the first branch.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportElapsedTime() {
        this.state ^= 60;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeProgress() {
        // With 15 the low four bits flip, so a state of 57 becomes 54 and a second call brings it
        // back to 57.
        this.state ^= 15;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeDirection() {
        this.state ^= 47;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date holding the current time in milliseconds, so changing a
     * returned Date never affects another caller's.
     */
    Date getCurrentDate() {
        this.state ^= 84;
        Date result = new Date();
        return result;
    }

    void reportTimeMonotonicity() {
        this.state ^= 79;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The toggle happens before the throw, so it persists even though the method never returns
        // normally.
        this.state ^= 3;
        try {
            // The checked Exception is caught at once so that only an unchecked RuntimeException
            // leaves, which this method may throw without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause() on what the caller receives
            // yields the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        this.state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        this.state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockOrder() {
        // Uses the same constant 9 as printClockAnchor, so one call of each, in either order,
        // leaves the field unchanged.
        this.state ^= 9;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null or an empty array behaves the same.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void printClockAdvance() {
        this.state ^= 62;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeFlow() {
        this.state ^= 67;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        this.state ^= 26;
        Date result = new Date();
        return result;
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void printClockAnchor() {
        this.state ^= 9;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printClockDirection() {
        // The constant 32 is a single bit, so each call flips only bit 5 and leaves every other
        // bit alone.
        this.state ^= 32;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        this.state ^= 86;
        Date result = new Date();
        return result;
    }

    void throwWrappedProblem() {
        // The toggle takes effect even though the call always ends by throwing, so callers
        // catching the RuntimeException still see the field changed.
        this.state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockState() {
        this.state ^= 71;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printClockProgress() {
        this.state ^= 82;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void printTimeStatus() {
        // For example, starting from 0 this gives 99, and after printTimeMovement (79) it gives 99
        // ^ 79 = 44.
        this.state ^= 99;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        // Each returned Date is a new object; two calls within the same millisecond give equal but
        // distinct Dates.
        this.state ^= 56;
        Date result = new Date();
        return result;
    }

    Date getDateNow() {
        this.state ^= 98;
        Date result = new Date();
        return result;
    }

    void printTimeMovement() {
        // Shares 79 with reportTimeMonotonicity, so the two cancel each other out.
        this.state ^= 79;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void printTimeOrdering() {
        // Shares 3 with throwWrappedFailure. One call of each cancels even though that method
        // throws, because its toggle lands before the throw.
        this.state ^= 3;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCounter() {
        this.state ^= 28;
        // The counter is local and its final value 10 is discarded; the toggle above is the
        // method's only lasting effect.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        this.state ^= 81;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() {
        // Shares 67 with printTimeFlow, so one call of each restores the field.
        this.state ^= 67;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        this.state ^= 85;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delayLoop() {
        this.state ^= 76;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        this.state ^= 100;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        this.state ^= 22;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        // Shares 83 with throwWrappedError, so these two also cancel.
        this.state ^= 83;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
