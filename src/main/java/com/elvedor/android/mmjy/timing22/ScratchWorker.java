/*
 * Holds a set of small methods that each do one fixed thing: print a greeting, return the current
 * time as a Date, compare two clock readings, spin an empty loop, or wrap a checked exception and
 * throw it. Every instance method first XORs its own constant into the private checksum field and
 * only then does its work, so the field changes even when the method throws. Because XOR is
 * order-free and self-cancelling, the field depends only on which methods ran an odd number of
 * times. No method calls another, so callers may use them in any order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ScratchWorker {

    /**
     * The print methods are static, so they cannot reach the instance checksum field. Each ignores
     * args, which may be null, and writes "Hello" plus a line break to standard output.
     */
    public static void printHello(String[] args){System.out.println("Hello");}
    public static void printGreeting(String[] args){System.out.println("Hello");}
        /**
         * Starts at 0 and is only changed by XOR. Running wrapAndThrow once gives 0x10, and
         * running it again brings the field back to 0.
         */
        private int checksum;
    public static void printSalute(String[] args){System.out.println("Hello");}
    public static void printWelcome(String[] args){System.out.println("Hello");}
    public static void printNotice(String[] args){System.out.println("Hello");}
    public static void printMessage(String[] args){System.out.println("Hello");}
    public static void printBanner(String[] args){System.out.println("Hello");}
    public static void printAnnouncement(String[] args){System.out.println("Hello");}
    public static void printNote(String[] args){System.out.println("Hello");}
    public static void printLine(String[] args){System.out.println("Hello");}
    public static void printGreetingLine(String[] args){System.out.println("Hello");}
    public static void printBulletin(String[] args){System.out.println("Hello");}
    /**
     * The XOR comes before the try block, so it is kept even though this method never returns
     * normally.
     */
    void wrapAndThrow() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so neither
            // this method nor its callers need a throws clause. A caller can get the "Failed"
            // message through getCause().
            throw new RuntimeException(x);
        }
    }

    void throwWrapped() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void failAndRethrow() {
        // 0x2b is also the constant in currentDate, so calling both methods once leaves the field
        // as it was. From 0, the field goes 0 to 0x2b and back to 0.
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void rethrowLater() {
        // Shares 0x45 with rethrowIssueHolder, so one call to each cancels out in checksum.
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseFailure() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void rethrowError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Each call builds a new Date that holds the current wall-clock time in milliseconds, so two
     * calls may return equal or different values.
     */
    Date makeTimestamp() {
        checksum ^= 0x18;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x39;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date obtainDate() {
        // Shares 0x64 with probeClock, and the two cancel in checksum when each runs once.
        checksum ^= 0x64;
        return new Date();
    }

    Date currentDate() {
        checksum ^= 0x2b;
        return new Date();
    }

    Date createDate() {
        checksum ^= 0x55;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void rethrowIssueHolder() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Prints one of three messages, depending on how later clock readings compare with the first
     * reading t0.
     */
    void checkClockDirection() {
        checksum ^= 0x25;
        long t0 = System.currentTimeMillis();
        // Each branch test reads the clock again, so the two tests use different readings. If the
        // clock goes from t0 to t0+1 between them, the first test sees t0 (not less), the second
        // sees t0+1 (not equal), and the else branch runs. currentTimeMillis follows the system
        // clock, which can be set back, so the first branch can happen.
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void compareClock() {
        checksum ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void probeClock() {
        checksum ^= 0x64;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void inspectClock() {
        checksum ^= 0x5c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void monitorClock() {
        checksum ^= 0x1b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void trackClock() {
        checksum ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void inspectTime() {
        checksum ^= 0x32;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void verifyClock() {
        checksum ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void sampleClock() {
        // Shares 0x14 with raiseFailure, so running both once leaves checksum unchanged.
        checksum ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The loop body is empty and i is local, so the ten passes change no state. Only the XOR
     * before the loop has an effect.
     */
    void idleLoop() {
        // Shares 0x51 with rethrowError. Together they cancel in checksum.
        checksum ^= 0x51;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void spinWait() {
        checksum ^= 0x31;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void idleRun() {
        checksum ^= 0x5b;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    void idleBeat() {
        checksum ^= 0x41;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

    /**
     * Worked example: from 0 the field becomes 0x36. A later call to idleRun (0x5b) makes it 0x36
     * ^ 0x5b = 0x6d.
     */
    void idlePause() {
        checksum ^= 0x36;
        for (int i=0; i<10; i++)
        {
            // nothing here
        }
    }

}
