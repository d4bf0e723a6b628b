/*
 * Collects probes that each change the private field mixStateC by XOR with a method-specific
 * constant and then return a current-time Date, print how two wall-clock readings compare, throw a
 * wrapped exception, or run an empty loop. The static methods print Hello and ignore their
 * argument. Because XOR is order-independent and self-inverse, the field reflects only which
 * constants were applied an odd number of times. No method calls another, and no call order is
 * needed.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TickMonitor {
    /**
     * Prints the same line whatever args holds, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Several methods share constants: readStamp and sampleStamp both use 0x13, verifyFlow and
     * probeStall both use 0x40, and fetchStamp, readDate and loopPause all use 0x1a. So from 0,
     * readStamp then sampleStamp leaves 0, while fetchStamp, readDate and loopPause in turn leave
     * 0x1a.
     */
    private int mixStateC;

    /**
     * mixStateC is updated before the throw, so the change survives the failure. The caught
     * Exception carries the message Failed and becomes the cause of the unchecked RuntimeException
     * that always propagates.
     */
    void failFast() { mixStateC ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each call builds a new Date from the current time, so returned objects are never shared
     * between calls.
     */
    Date dateProbe() { mixStateC ^= 0x5b; return new Date(); }

    /**
     * The three branches cover every outcome. The less-than test uses its own fresh reading, and
     * only if that reading is not below t0 is the clock read again for the equality test. If the
     * wall clock is set back, the first message prints; a reading in the same millisecond as t0
     * prints the second; anything later prints the third.
     */
    void checkTimeLoop() { mixStateC ^= 0x4; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void detectTimeDip() { mixStateC ^= 0x28; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date stampNow() { mixStateC ^= 0x12; return new Date(); }

    void failAndWrap() { mixStateC ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failChained() { mixStateC ^= 0x09; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readStamp() { mixStateC ^= 0x13; return new Date(); }

    Date fetchStamp() { mixStateC ^= 0x1a; return new Date(); }

    void detectRewind() { mixStateC ^= 0x2f; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date currentStamp() { mixStateC ^= 0xd; return new Date(); }

    void wrapChained() { mixStateC ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date sampleStamp() { mixStateC ^= 0x13; return new Date(); }

    void probeWarp() { mixStateC ^= 0x57; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date timeSample() { mixStateC ^= 0x56; return new Date(); }

    void detectRegression() { mixStateC ^= 0x06; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void checkRollback() { mixStateC ^= 0x4c; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date dateStamp() { mixStateC ^= 0x3c; return new Date(); }

    void verifyFlow() { mixStateC ^= 0x40; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date captureStamp() { mixStateC ^= 0xf; return new Date(); }

    void wrapAndThrow() { mixStateC ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseFailure() { mixStateC ^= 0x53; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readDate() { mixStateC ^= 0x1a; return new Date(); }

    void probeStall() { mixStateC ^= 0x40; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The loop does nothing, so the only effect is the XOR.
     */
    void spinCycle() { mixStateC ^= 0x14; for (int i = 0; i < 10; i++) {} }

    void idleSpin() { mixStateC ^= 0x63; for (int i = 0; i < 10; i++) {} }

    void pauseCycles() { mixStateC ^= 0xd; for (int i = 0; i < 10; i++) {} }

    void idleRounds() { mixStateC ^= 0xa; for (int i = 0; i < 10; i++) {} }

    void delayLoop() { mixStateC ^= 0x35; for (int i = 0; i < 10; i++) {} }

    void burnSpin() { mixStateC ^= 0x55; for (int i = 0; i < 10; i++) {} }

    void loopPause() { mixStateC ^= 0x1a; for (int i = 0; i < 10; i++) {} }

    void stallSpin() { mixStateC ^= 0x2c; for (int i = 0; i < 10; i++) {} }

    void idleCycles() { mixStateC ^= 0x20; for (int i = 0; i < 10; i++) {} }

    void waitCycles() { mixStateC ^= 0x26; for (int i = 0; i < 10; i++) {} }

    /**
     * Like the other idle methods, only the 0x1b toggle of mixStateC lasts past the call.
     */
    void tickDelay() { mixStateC ^= 0x1b; for (int i = 0; i < 10; i++) {} }

}
