/*
 * Applies the same per-method XOR bookkeeping to its own checksum field, with each instance method
 * printing a clock-direction message, returning a new Date, throwing a wrapped exception, or
 * running an empty loop. A large group of static methods only print Hello and are independent of
 * any instance. Which methods ran an odd number of times, not the order they ran in, decides the
 * final checksum.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0. createDate, raiseNested and rethrowWrapped all use 0x43, so calling two of them
     * restores 0 and calling all three leaves 0x43.
     */
    private int checksum;

    /**
     * Updates the checksum, then returns a newly built Date holding the current time.
     */
    Date createDate() { checksum ^= 0x43; return new Date(); }

    /**
     * The XOR happens before the exception, so it persists after the caller catches the failure.
     */
    void failWrapped() { checksum ^= 0x28;
        // The checked Exception is wrapped in a RuntimeException, so callers need no throws clause
        // and can recover the cause through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * t holds the first reading. A later reading below t prints the backwards line. Otherwise
     * another reading equal to t prints the standstill line, and anything else prints the forward
     * line.
     */
    void checkTickOrder() { checksum ^= 0x63; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * These static printers ignore args and print Hello. Being static, they cannot change any
     * checksum.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void logHello(String[] args) { System.out.println("Hello"); }

    Date readTimestamp() { checksum ^= 0x36; return new Date(); }

    void throwWrapped() { checksum ^= 0x08;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseNested() { checksum ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date fetchTimestamp() { checksum ^= 0x12; return new Date(); }

    /**
     * measureDrift prints a message rather than returning a measurement, and its only state change
     * is XORing 0x02.
     */
    void measureDrift() { checksum ^= 0x02; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    Date recentStamp() { checksum ^= 0x40; return new Date(); }

    /**
     * Shares 0x01 with wrapError. buildDate followed by wrapError leaves the checksum unchanged,
     * and the Date is still returned before the later failure.
     */
    Date buildDate() { checksum ^= 0x01; return new Date(); }

    void compareTimes() { checksum ^= 0x51; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHelloTo(String[] args) { System.out.println("Hello"); }

    void propagateFault() { checksum ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void broadcastHello(String[] args) { System.out.println("Hello"); }

    void wrapError() { checksum ^= 0x01;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * More Hello printers with the same behaviour as printHello.
     */
    public static void writeHello(String[] args) { System.out.println("Hello"); }
    public static void emitHello(String[] args) { System.out.println("Hello"); }
    public static void outputHello(String[] args) { System.out.println("Hello"); }
    public static void presentHello(String[] args) { System.out.println("Hello"); }

    void chainFault() { checksum ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date newDate() { checksum ^= 0x03; return new Date(); }

    public static void shoutHello(String[] args) { System.out.println("Hello"); }
    public static void sendHello(String[] args) { System.out.println("Hello"); }

    /**
     * A third user of 0x43, alongside createDate and raiseNested.
     */
    void rethrowWrapped() { checksum ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date dateNow() { checksum ^= 0x2e; return new Date(); }

    void escalateFault() { checksum ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void repeatHello(String[] args) { System.out.println("Hello"); }

    void signalNested() { checksum ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void wrapIssue() { checksum ^= 0x4a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Uses the same three-way comparison as checkTickOrder. Only 0x05 differs.
     */
    void probeTimeline() { checksum ^= 0x05; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void verifyStepping() { checksum ^= 0x44; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    void sampleTicks() { checksum ^= 0x32; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Returns a fresh Date after toggling 0x0e.
     */
    Date currentStamp() { checksum ^= 0x0e; return new Date(); }

    /**
     * Shares 0x2e with dateNow and holdE. From 0, spinA gives 0x2e and holdE brings the checksum
     * back to 0.
     */
    void spinA() { checksum ^= 0x2e; for (int i=0;i<10;i++){} }
    void idleB() { checksum ^= 0x48; for (int i=0;i<10;i++){} }
    void pauseC() { checksum ^= 0x24; for (int i=0;i<10;i++){} }
    void stallD() { checksum ^= 0x59; for (int i=0;i<10;i++){} }
    /**
     * The final loop method. Its XOR is its only effect.
     */
    void holdE() { checksum ^= 0x2e; for (int i=0;i<10;i++){} }
}
