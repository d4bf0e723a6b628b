/*
 * Wraps small probes of the system clock and of exception wrapping. Each instance method first
 * XORs its own constant into mixStateA, then does one job: returns a new Date, compares wall-clock
 * readings and prints the result, throws a RuntimeException around a checked Exception, or runs an
 * empty ten-step loop. The static methods ignore their argument and print Hello. Calls share
 * nothing but mixStateA, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeProbe {
    /**
     * args is never read, so a null or empty array behaves the same; the other static methods
     * print the same line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every instance method toggles this field, and XOR with a fixed constant undoes itself: from
     * 0, failWrapped gives 0x6, sampleDate then gives 0x26, and a second failWrapped brings it
     * back to 0x20.
     */
    private int mixStateA;

    /**
     * The XOR runs before the throw, so mixStateA changes even though every call fails. Callers
     * get an unchecked RuntimeException whose cause is an Exception with message Failed, so no
     * throws clause is needed.
     */
    void failWrapped() { mixStateA ^= 0x6; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseWrapped() { mixStateA ^= 0x2a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Builds a new Date from the current time in milliseconds, so each call returns a distinct
     * object.
     */
    Date sampleDate() { mixStateA ^= 0x20; return new Date(); }

    void rethrowWrapped() { mixStateA ^= 0x3a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date snapshotDate() { mixStateA ^= 0x62; return new Date(); }

    void escalateFailure() { mixStateA ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * t0 is read once, then the clock is read again for the less-than test and a third time for
     * the equality test, so each branch is settled by its own reading. A backward step of the wall
     * clock prints the first message, and a reading within the same millisecond prints the second.
     */
    void checkClockDrift() { mixStateA ^= 0x1a; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void detectTimeTravel() { mixStateA ^= 0x5f; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void propagateFailure() { mixStateA ^= 0x18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readClockDate() { mixStateA ^= 0x57; return new Date(); }

    Date nowDate() { mixStateA ^= 0xd; return new Date(); }

    Date fetchDate() { mixStateA ^= 0x56; return new Date(); }

    Date stampDate() { mixStateA ^= 0x17; return new Date(); }

    void probeClockStall() { mixStateA ^= 0x25; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void bubbleFailure() { mixStateA ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date dateNow() { mixStateA ^= 0x4d; return new Date(); }

    Date timeOfDay() { mixStateA ^= 0x2a; return new Date(); }

    void wrapFailure() { mixStateA ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date captureDate() { mixStateA ^= 0x39; return new Date(); }

    Date currentStamp() { mixStateA ^= 0x24; return new Date(); }

    void verifyMonotonic() { mixStateA ^= 0x46; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void signalFailure() { mixStateA ^= 0x16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithCause() { mixStateA ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The loop body is empty, so the XOR is the only lasting effect; the idle methods below differ
     * only in the constant.
     */
    void spinOnce() { mixStateA ^= 0x15; for (int i = 0; i < 10; i++) {} }

    void idleLoop() { mixStateA ^= 0x55; for (int i = 0; i < 10; i++) {} }

    void pauseBriefly() { mixStateA ^= 0x37; for (int i = 0; i < 10; i++) {} }

    void spinDelay() { mixStateA ^= 0x2e; for (int i = 0; i < 10; i++) {} }

    void burnCycles() { mixStateA ^= 0x14; for (int i = 0; i < 10; i++) {} }

    void waitTurns() { mixStateA ^= 0x46; for (int i = 0; i < 10; i++) {} }

    void stallBriefly() { mixStateA ^= 0x40; for (int i = 0; i < 10; i++) {} }

    void idleTicks() { mixStateA ^= 0x53; for (int i = 0; i < 10; i++) {} }

}
