/*
 * Holds a set of independent clock and error probes that share one int field, mixStateB, which
 * every instance method XORs with its own constant before doing its work. The work is one of four
 * kinds: return a new Date for the current instant, take wall-clock readings and print whether
 * time went back, stood still or moved on, throw a RuntimeException that wraps a checked
 * Exception, or spin through an empty ten-step loop. The static methods ignore their argument and
 * only print Hello, so they touch no instance state. No method calls another, and none needs to
 * run before the rest.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockWatcher {
    /**
     * The argument is never read, so null, an empty array or any contents give the same single
     * line of output.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field's value depends only on which constants were applied an odd number of times, not
     * on their order. Some methods share a constant: currentDate and detectClockJump both use
     * 0x47, so calling both from 0 leaves 0; failHard and checkTimeSkew both use 0x16 and cancel
     * the same way.
     */
    private int mixStateB;

    Date currentDate() { mixStateB ^= 0x47; return new Date(); }

    /**
     * The XOR happens first, so the field changes even though the method always ends in an
     * exception. The checked Exception with message Failed is caught right away and rethrown
     * inside a RuntimeException, which callers can reach through getCause.
     */
    void failWithError() { mixStateB ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * currentTimeMillis reports wall-clock time, so if the clock is set back between t0 and the
     * next reading, that reading is smaller and the first message prints. At millisecond
     * resolution, back-to-back reads often match, which gives the stood-still case. Each
     * comparison makes a fresh call rather than reusing one value.
     */
    void checkClockOrder() { mixStateB ^= 0x5; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void raiseError() { mixStateB ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void verifyClockStep() { mixStateB ^= 0x08; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Returns a new Date holding the time of construction, so two calls made in the same
     * millisecond are equal but still separate objects.
     */
    Date sampleTime() { mixStateB ^= 0x30; return new Date(); }

    Date fetchTime() { mixStateB ^= 0x53; return new Date(); }

    void failHard() { mixStateB ^= 0x16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void detectClockJump() { mixStateB ^= 0x47; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void probeTimeWarp() { mixStateB ^= 0x17; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void wrapError() { mixStateB ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readTimestamp() { mixStateB ^= 0x2b; return new Date(); }

    void propagateError() { mixStateB ^= 0x34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkMonotonic() { mixStateB ^= 0x26; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void checkStalled() { mixStateB ^= 0x46; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void rethrowError() { mixStateB ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrapped() { mixStateB ^= 0x33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void detectRewind() { mixStateB ^= 0x12; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date captureTime() { mixStateB ^= 0x39; return new Date(); }

    void checkTimeSkew() { mixStateB ^= 0x16; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    void signalError() { mixStateB ^= 0x38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void reportError() { mixStateB ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date stampTime() { mixStateB ^= 0x25; return new Date(); }

    Date timeSnapshot() { mixStateB ^= 0x0b; return new Date(); }

    void probeTimeDrift() { mixStateB ^= 0x5c; long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
    else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); } }

    Date dateSnapshot() { mixStateB ^= 0x20; return new Date(); }

    /**
     * Applies 0x3d, the same constant as raiseError, so calling both restores mixStateB before the
     * exception leaves either one.
     */
    void escalateError() { mixStateB ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The loop has no body and its counter is local, so after the XOR nothing observable happens.
     */
    void spinWait() { mixStateB ^= 0x2a; for (int i = 0; i < 10; i++) {} }

    void idleWait() { mixStateB ^= 0x13; for (int i = 0; i < 10; i++) {} }

    void spinPause() { mixStateB ^= 0x2e; for (int i = 0; i < 10; i++) {} }

    void burnTime() { mixStateB ^= 0x61; for (int i = 0; i < 10; i++) {} }

    void pauseLoop() { mixStateB ^= 0x1c; for (int i = 0; i < 10; i++) {} }

    void delayTicks() { mixStateB ^= 0x27; for (int i = 0; i < 10; i++) {} }

    void waitLoop() { mixStateB ^= 0x4c; for (int i = 0; i < 10; i++) {} }

}
