/*
 * Collects small clock helpers around one int field, checksum. Each instance method XORs its own
 * mask into that field and then does one fixed task: return a new Date, compare clock readings and
 * print which way time appears to move, throw an unchecked exception, or run an empty loop. The
 * static print methods are independent of the field and write one line to standard output. No
 * method reads checksum or calls another, so the result depends only on which methods outside code
 * calls and how often.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateProbe3 {
    /**
     * Changes only by XOR with fixed masks, so it never overflows and the call order has no
     * effect. startDate, compareTickOrder and pauseWaitLoop all use 0x0a: one call leaves 0x0a,
     * two calls return it to 0, and three leave 0x0a again. pauseWait and yieldWait both use 0x49,
     * and checkClockOrder, captureDate and stallWait all use 0x47, with the same cancelling.
     */
    private int checksum;

     Date startDate() {
        checksum ^= 0x0a;
        // Each call creates a separate Date holding the current time in milliseconds, so the
        // objects differ even when the times are equal.
        return new Date();
    }

     void raiseFault() {
        checksum ^= 0x19;
        // Never returns normally: the checked Exception is wrapped in a RuntimeException, so
        // callers need no throws clause but get an exception whose cause has the message "Failed".
        // The XOR already applied remains.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     Date recordDate() {
        checksum ^= 0x4b;
        return new Date();
    }

     Date captureDate() {
        checksum ^= 0x47;
        return new Date();
    }

     /**
      * args is ignored, so null is accepted; the other static print methods work the same way.
      */
     public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     Date fetchDate() {
        checksum ^= 0x46;
        return new Date();
    }

     Date takeDate() {
        checksum ^= 0x20;
        return new Date();
    }

     Date readDate() {
        checksum ^= 0x24;
        return new Date();
    }

     Date makeStamp() {
        checksum ^= 0x56;
        return new Date();
    }

     public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

     Date newDate() {
        checksum ^= 0x06;
        return new Date();
    }

     void checkClockOrder() {
        checksum ^= 0x47;
        long start = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value. With start 2000, a first
        // recheck of 2000 and a second of 2001, neither the less-than nor the equal test passes,
        // so the forward line prints. The first branch occurs only if system time is set back
        // between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date dateSample() {
        checksum ^= 0x55;
        return new Date();
    }

     Date dateValue() {
        checksum ^= 0x33;
        return new Date();
    }

     Date dateReading() {
        checksum ^= 0x15;
        return new Date();
    }

     Date dateMark() {
        checksum ^= 0x12;
        return new Date();
    }

     void verifyTimeOrder() {
        checksum ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkTickOrder() {
        checksum ^= 0x02;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

     void crashHard() {
        checksum ^= 0x0d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void throwFailure() {
        checksum ^= 0x4c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void monitorTicks() {
        checksum ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

     void compareTickOrder() {
        checksum ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void failNow() {
        checksum ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void inspectTicks() {
        checksum ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

     void observeTicks() {
        checksum ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void errorNow() {
        checksum ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void pollClock() {
        checksum ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date stampNow() {
        checksum ^= 0x40;
        return new Date();
    }

     public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

     public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

     void abortNow() {
        checksum ^= 0x09;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void idleWait() {
        checksum ^= 0x61;
        // The empty loop leaves nothing behind, so the XOR is the only lasting effect here and in
        // every wait method below.
        for (int i = 0; i < 10; i++) {}
    }

     void spinWait() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

     void pauseWait() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

     void stallWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

     void pauseWaitLoop() {
        checksum ^= 0x0a;
        for (int i = 0; i < 10; i++) {}
    }

     void yieldWait() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

}
