/*
 * Holds the same four routine kinds as the other classes in this package, each with its own
 * constants: Date readers, clock-ordering probes, routines that always throw, and empty loops,
 * plus static Hello printers. Every instance method changes the private int m by XOR before its
 * main work. That makes m a parity record of which methods ran, not of their order or count.
 * Nothing links the methods beyond that field, so they may be called in any sequence.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class IdleSpinner {
    /**
     * Starts at 0. From there, spinWait (0x2) followed by verifyTimeOrder (0x3) leaves m = 0x1.
     * abortOperation and haltOperation both use 0x39, and checkTimeDrift and burnCycles both use
     * 0x5f, so each pair cancels.
     */
    private int m;

    /**
     * Static and stateless: it never reads args, so a null array is accepted, and it prints Hello
     * on one line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // Throws on every call after flipping m; the RuntimeException carries the Exception with
        // message Failed as its cause.
        m ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwLoggedFailure() {
        m ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        m ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void rethrowFailure() {
        m ^= 0x3f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        m ^= 0x5f; long s1 = System.currentTimeMillis();
        // Every test rereads the clock instead of comparing one stored value. The stood-still
        // message needs the second reread to equal s1, and the travelling message needs the wall
        // clock to move backwards.
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void abortOperation() {
        m ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getCurrentDate() {
        // Each call allocates a new Date holding the current millisecond, so stored results never
        // change when the clock moves on.
        m ^= 0x25; return new Date();
    }

    Date getTimestamp() {
        m ^= 0x15; return new Date();
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        m ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        m ^= 0x24; return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void crashOperation() {
        m ^= 0xf; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareWallClock() {
        m ^= 0x56; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void fireError() {
        m ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockTime() {
        m ^= 0x20; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyTimeOrder() {
        m ^= 0x3; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void stopOperation() {
        // The catch exists only to turn the checked Exception into an unchecked one, so this
        // method can fail without declaring throws.
        m ^= 0x4e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockOrder() {
        m ^= 0x55; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        m ^= 0x7; return new Date();
    }

    void haltOperation() {
        m ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failOperation() {
        m ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectTimeFlow() {
        m ^= 0x3b; long s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == s1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void idleSpin() {
        // Ten empty iterations with no stored result; a repeated call flips m back because the XOR
        // with 0x35 is undone.
        m ^= 0x35; for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        m ^= 0x20; for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        m ^= 0x2; for (int i = 0; i < 10; i++) {}
    }

    void idleBriefly() {
        m ^= 0x4b; for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        m ^= 0x5f; for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        m ^= 0x18; for (int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        m ^= 0xa; for (int i = 0; i < 10; i++) {}
    }

    void holdCycle() {
        // Uses 0x5d, a constant no other method in this class shares, so only a second call to
        // this method restores m.
        m ^= 0x5d; for (int i = 0; i < 10; i++) {}
    }
}
