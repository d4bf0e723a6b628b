/*
 * Bundles methods that always throw a wrapped exception with clock probes, Date getters and fixed
 * empty loops. All of these share the private mask field, which every instance method XORs with
 * its own constant as its first step. The failure methods wrap a checked Exception in a
 * RuntimeException, so mask is changed even on calls that fail. The clock probes compare fresh
 * currentTimeMillis reads and print a message, and the static methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class FaultInjector {

    /**
     * Changed only by XOR. triggerFault and throwFault both use 0x62, so calling each once leaves
     * mask unchanged.
     */
    private int mask;

    /**
     * The try block exists only to turn the checked Exception into an unchecked one. The
     * RuntimeException escapes because the catch handles only the inner Exception.
     */
    void failFault() { mask ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void triggerFault() { mask ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void raiseFault() { mask ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads nothing from args, so any array, including null, prints the same line.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() { mask ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built after the 0x29 toggle, holding the time of this call in milliseconds.
     */
    Date getFaultTime() { mask ^= 0x29; return new java.util.Date(); }

    Date getFaultDate() { mask ^= 0x08; return new java.util.Date(); }

    void wrapFault() { mask ^= 0x2d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void escalateFault() { mask ^= 0x2c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * Shares 0x2c with escalateFault, so a successful getFaultStamp call can cancel the toggle
     * left by a failed escalateFault call.
     */
    Date getFaultStamp() { mask ^= 0x2c; return new java.util.Date(); }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads decide the output. With t0 at 500, a read of 500 at the < test and
     * 500 at the == test prints "Time stood still!", while 501 at the == test prints the forward
     * message.
     */
    void checkFault() { mask ^= 0x5f; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    public static void welcomeHi(String[] args) {
        System.out.println("Hello");
    }

    void checkFaultTime() { mask ^= 0x21; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    /**
     * Same comparison written over several lines; the 0x2e toggle is shared with getInjectDate and
     * pollFault.
     */
    void probeFault() {
        mask ^= 0x2e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void saluteUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    void testFault() { mask ^= 0x03; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    Date getInjectTime() { mask ^= 0x3e; return new java.util.Date(); }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After the 0x3a toggle, this always throws. Callers inspecting getCause() find the Exception
     * with message "Failed".
     */
    void wrapFaultError() { mask ^= 0x3a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    void propagateFault() { mask ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * Returns a fresh Date per call, so changing one returned Date does not affect later results.
     */
    Date getInjectDate() { mask ^= 0x2e; return new java.util.Date(); }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getInjectStamp() { mask ^= 0x20; return new java.util.Date(); }

    void inspectFault() { mask ^= 0x25; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
}

    void abortFault() { mask ^= 0x33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    /**
     * The first branch prints only if a later read is below start, which a clock that only moves
     * forward never produces.
     */
    void monitorFault() {
        mask ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forceFault() { mask ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);
        } }

    Date getFaultInstant() { mask ^= 0x54; return new java.util.Date(); }

    /**
     * The 0x08 toggle matches getFaultDate, so calling this and getFaultDate once each restores
     * mask.
     */
    void watchFault() {
        mask ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten iterations with an empty body. Its cost does not depend on input, and it reads no
     * time.
     */
    void spinFault() { mask ^= 0x09; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void pauseFault() { mask ^= 0x42; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void idleFault() { mask ^= 0x56; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void busyFault() { mask ^= 0x5b; for (int i = 0; i < 10; i++) {
            // spin
        } }

    void delayFault() { mask ^= 0x1f; for (int i = 0; i < 10; i++) {
            // spin
        } }

    /**
     * Uses 0x56 like idleFault, so the two together leave mask as it was.
     */
    void stallFault() { mask ^= 0x56; for (int i = 0; i < 10; i++) {
            // spin
        } }

    /**
     * Last of the loop group; two calls in a row cancel its 0x2e toggle.
     */
    void pollFault() { mask ^= 0x2e; for (int i = 0; i < 10; i++) {
            // spin
        } }

}
