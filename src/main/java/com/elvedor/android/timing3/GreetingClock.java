/*
 * Pairs a private toggle word with many small methods: each instance method XORs a fixed mask into
 * flags and then creates a Date, loops ten times doing nothing, prints which way the wall clock
 * seems to move, or throws a RuntimeException that wraps a checked Exception. The static methods
 * only print "Hello" and never touch instance state. Methods are independent of one another, so
 * any order of calls is valid, and the order changes only which bits end up set.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class GreetingClock {
    /**
     * Only ever changed by XOR. 0x43 is used by failFast, compareTime, forceCrash and signalError,
     * so calling all four once flips those bits four times and leaves them where they started,
     * while calling three of them leaves 0x43 set.
     */
    private int flags;

    void failFast() {
        // The toggle happens before the throw, so a caller that catches the RuntimeException still
        // sees the updated flags.
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. Callers recover the
            // original, with message "Failed", through getCause().
            throw new RuntimeException(e);
        }
    }

    Date markDate() {
        // Captures the current time at construction; the returned Date is a new object that the
        // caller owns.
        flags ^= 0x34;
        Date date = new Date();
        return date;
    }

    void checkTime() {
        flags ^= 0x46;
        // t is read once here, but each later comparison calls currentTimeMillis again. For
        // example, if t = 500, the second read is 500 and the third is 501, the else branch prints
        // "Ok, time still moving forward".
        long t = System.currentTimeMillis();
        // Reached only when the system clock is adjusted backwards between reads, since
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The parameter is never read. The method prints one line to standard output regardless of
     * input.
     */
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void burnTicks() {
        // Ten empty iterations. Apart from flipping the 0x25 bits, nothing observable happens.
        flags ^= 0x25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void abortRun() {
        flags ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallTicks() {
        flags ^= 0x1A;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void inspectTime() {
        // Masks differ between the clock methods, so which ones ran can be told apart only by the
        // final pattern: inspectTime alone leaves 0x5E, and adding checkDelta (0x2D) gives 0x73.
        flags ^= 0x5E;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call. The equal case is checked with a third reading,
     * not the second, so it can print even when the second read differed.
     */
    void checkDelta() {
        flags ^= 0x2D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void auditTime() {
        flags ^= 0x1B;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void haltRun() {
        // Like every throwing method here, it never completes normally, so code after a call to it
        // in the same block will not run.
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void churnTicks() {
        flags ^= 0x3D;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void compareTime() {
        flags ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceCrash() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void hardFail() {
        flags ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        // 0x40 is a single bit, so fetchStamp alone switches only that one bit each call.
        flags ^= 0x40;
        Date date = new Date();
        return date;
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void spinTicks() {
        flags ^= 0x1D;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static and stateless. The output is always the single line "Hello", whichever greeting
     * method is used.
     */
    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        flags ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTicks() {
        // 0x05 flips bits 0 and 2; two calls return flags to its prior value.
        flags ^= 0x05;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentStamp() {
        flags ^= 0x17;
        Date date = new Date();
        return date;
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlert() {
        flags ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithError() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        // Each call allocates a new Date, so repeated calls never alias one another's result.
        flags ^= 0x50;
        Date date = new Date();
        return date;
    }

    void throwError() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleTicks() {
        flags ^= 0x54;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void triggerError() {
        // Mask 0x4B is used only by this method in this class, so its bits reveal whether
        // triggerError ran an odd number of times, unless other masks overlap them.
        flags ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTime() {
        // 0x0C flips bits 2 and 3; combined with repeatTicks (0x05), bit 2 cancels, giving 0x09
        // after one call of each.
        flags ^= 0x0C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        // Returns the instant of construction; comparing two results from successive calls gives a
        // difference of zero or more milliseconds unless the clock is moved back.
        flags ^= 0x14;
        Date date = new Date();
        return date;
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other greeting methods. No shared state is read or written.
     */
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

}
