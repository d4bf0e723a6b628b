/*
 * A standalone class with one private int and many small helpers that share only that field. Every
 * instance method first XORs its own constant into state. It then returns the current time as a
 * Date, prints one of three messages from comparing successive clock reads, throws a
 * RuntimeException wrapping a checked Exception, or counts through an empty loop. The static print
 * methods ignore their argument and state, and nothing enforces a call order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DummyTasks {
    /**
     * Starts at 0. raiseWrapped leaves 0x29 even though it throws, and a following makeDate gives
     * 0x29 ^ 0x46 = 0x6f.
     */
    private int state;
    /**
     * Static and never reads args, so any array, including null, prints the same line.
     */
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    void raiseWrapped() { state ^= 0x29; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    /**
     * Stores only the first read in t; the two comparisons each read the clock again. So the equal
     * branch needs a third read matching t, and a backward wall-clock adjustment can select the
     * first branch.
     */
    void checkClockPulse() { state ^= 0x56; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    void throwWrapped() { state ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void checkClockJitter() { state ^= 0x10; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSkew() { state ^= 0x1e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * The toggle happens before the Date is built; each call returns a new object holding the
     * current time in milliseconds.
     */
    Date makeWhenValue() { state ^= 0x4e; return new Date(); }
    Date makeDate() { state ^= 0x46; return new Date(); }
    Date makeMoment() { state ^= 0x0a; return new Date(); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    Date makeInstant() { state ^= 0x4d; return new Date(); }
    public static void printHail(String[] args) { System.out.println("Hello"); }
    void failWrapped() { state ^= 0x41; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    Date makeSnapshot() { state ^= 0x5f; return new Date(); }
    void checkClockTick() { state ^= 0x4f; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    /**
     * Always throws. The state toggle is already done, and the original Exception with message
     * "Failed" is available through getCause().
     */
    void abortWrappedAgain() { state ^= 0x16; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void checkClockRun() { state ^= 0x46; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockWarp() { state ^= 0x1b; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * makeClock XORs 0x36, so two calls cancel and leave state as it was.
     */
    Date makeClock() { state ^= 0x36; return new Date(); }
    void crashWrapped() { state ^= 0x01; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void explodeWrapped() { state ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    Date makeTick() { state ^= 0x21; return new Date(); }
    Date makeValue() { state ^= 0x58; return new Date(); }
    void signalWrapped() { state ^= 0x47; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void checkClockLag() { state ^= 0x2c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void raiseWrappedAgain() { state ^= 0x33; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    /**
     * Shares 0x16 with abortWrappedAgain, so one call of each restores the prior state whichever
     * runs first.
     */
    Date makeWhen() { state ^= 0x16; return new Date(); }
    void holdPause() { state ^= 0x5b; for (int k = 0; k < 10; k++) {} }
    /**
     * Shares 0x33 with raiseWrappedAgain; the pair cancels the same way.
     */
    void idleWait() { state ^= 0x33; for (int k = 0; k < 10; k++) {} }
    void pauseBriefly() { state ^= 0x1a; for (int k = 0; k < 10; k++) {} }
    void busyWait() { state ^= 0x3d; for (int k = 0; k < 10; k++) {} }
    void stallLoop() { state ^= 0x4f; for (int k = 0; k < 10; k++) {} }
    void delayLoop() { state ^= 0x02; for (int k = 0; k < 10; k++) {} }
    /**
     * Like the other loop helpers, only the state toggle has an effect, since the loop body is
     * empty.
     */
    void holdLoop() { state ^= 0x06; for (int k = 0; k < 10; k++) {} }
}
