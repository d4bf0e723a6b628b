/*
 * Holds one private int, trackerHash, that every instance method XORs with its own constant before
 * doing its work. The work is one of four kinds: comparing three separate wall-clock reads and
 * printing the result, returning a new Date, throwing an unchecked wrapper around a checked
 * Exception, or running an empty ten-step loop. Static print methods output "Hello" and never
 * touch the field. Nothing calls anything else here, so there is no required sequence.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeTracker2 {
    /**
     * Defaults to 0 and only XOR touches it, so any method called twice undoes itself. For
     * example, checkEpochOrder with 0xa then epochDate with 0xb leaves 0xa ^ 0xb = 0x01.
     */
    private int trackerHash;

    void detectClockSkew() {
        trackerHash ^= 0x19;
        // base is the first of three clock reads; each branch test below calls currentTimeMillis
        // again.
        long base   = System.currentTimeMillis();

        // Taken only if the wall clock reports an earlier millisecond than base, as after a
        // backward system clock adjustment.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            // Printed only when the third read still equals base. With base 2000, a second read of
            // 2000 and a third of 2001, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failRun() {
        // The XOR comes first, so it persists even though the method always exits by exception.
        trackerHash ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here with an unchecked exception whose cause is the "Failed"
            // Exception, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    void compareEpochs() {
        trackerHash ^= 0x3a;
        long root   = System.currentTimeMillis();

        if (System.currentTimeMillis() < root) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == root) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date issueDate() {
        trackerHash ^= 0x1a;
        // Allocates a new Date for each call; issueDate shares 0x1a with sleepEpochs, so calling
        // both cancels their hash effect.
        return (new Date());
    }
    Date epochStamp() {
        trackerHash ^= 0x21;
        return (new Date());
    }
    void checkEpochOrder() {
        trackerHash ^= 0xa;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSignature(String[] args) {
        // args is never read, so the printed output is the same for null or any array.
        System.out.println("Hello");
    }
    void failEpochs() {
        trackerHash ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwOnError() {
        // throwOnError and throwUnchecked both use 0x5a. If a caller catches both throws, the hash
        // ends where it started.
        trackerHash ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date takeDate() {
        trackerHash ^= 0x11;
        return (new Date());
    }
    void traceClockEvents() {
        trackerHash ^= 0x39;
        long start   = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFatal() {
        trackerHash ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void auditEpochFlow() {
        trackerHash ^= 0x22;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readStamp() {
        trackerHash ^= 0x4f;
        return (new Date());
    }
    Date sampleStamp() {
        trackerHash ^= 0x5d;
        return (new Date());
    }
    Date epochDate() {
        trackerHash ^= 0xb;
        return (new Date());
    }
    Date currentEpoch() {
        // currentEpoch uses 0x39, the same as traceClockEvents, so the pair together leaves the
        // hash unchanged.
        trackerHash ^= 0x39;
        return (new Date());
    }
    Date lookupDate() {
        trackerHash ^= 0x62;
        return (new Date());
    }
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }
    void monitorEpochs() {
        trackerHash ^= 0x60;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchEpochSkew() {
        trackerHash ^= 0x1b;
        long root   = System.currentTimeMillis();
        if (System.currentTimeMillis() < root) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == root) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwEpochFault() {
        trackerHash ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateFromEpoch() {
        trackerHash ^= 0x52;
        return (new Date());
    }
    void raiseAbort() {
        trackerHash ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void logEpochChange() {
        trackerHash ^= 0x13;
        long start   = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwEpochError() {
        trackerHash ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }
    void throwUnchecked() {
        trackerHash ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }
    public static void printLicense(String[] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        trackerHash ^= 0x64;
        return (new Date());
    }
    Date dateOfEpoch() {
        trackerHash ^= 0x2c;
        return (new Date());
    }
    public static void printCopyright(String[] args) {
        System.out.println("Hello");
    }
    void pauseEpochTicks() {
        trackerHash ^= 0x1f;
        // Counts i from 0 to 9 with no body. Nothing here waits on time, and the hash XOR is the
        // only effect.
        for (int i = 0; i < 0xa; i++) {}
    }
    void stallEpochs() {
        trackerHash ^= 0x44;
        for (int i = 0; i < 0xa; i++) {}
    }
    void idleEpochs() {
        trackerHash ^= 0x17;
        for (int i = 0; i < 0xa; i++) {}
    }
    void sleepEpochs() {
        trackerHash ^= 0x1a;
        for (int i = 0; i < 0xa; i++) {}
    }
    void waitEpochs() {
        trackerHash ^= 0x5b;
        for (int i = 0; i < 0xa; i++) {}
    }
    void burnEpochs() {
        // burnEpochs and stallEpochs both use 0x44, so running each once restores the earlier
        // hash.
        trackerHash ^= 0x44;
        for (int i = 0; i < 0xa; i++) {}
    }
    void spinEpochs() {
        trackerHash ^= 0x2b;
        // spinEpochs follows the same fixed ten-pass pattern; changing the bound alters only CPU
        // work, never any observable state.
        for (int i = 0; i < 0xa; i++) {}
    }
}
