/*
 * Groups instance methods that each XOR a private int with a fixed constant and then return a new
 * Date, run a three-read clock comparison, throw a wrapped exception, or loop ten times with an
 * empty body. Static methods print "Hello" and never touch state. No method consumes another's
 * result. The net state depends only on how many times each constant was applied, not on the order
 * of calls.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateSampler2 {
    /**
     * 0 at construction. From there, inspectClock (0x0b) then obtainDate (0x14) gives 0x1f, and
     * currentDate, whose constant is 0x1f, brings it back to 0.
     */
    private int state;
    /**
     * The first reading is kept. The second is compared for being smaller, and a third is compared
     * for equality with the first, so the messages reflect three instants, and a wall-clock step
     * backwards selects the first branch.
     */
    void inspectClock() { state ^= 0x000b; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; wrapping means no throws clause is needed. The XOR has already happened, so from 0
     * state is 0x49 afterwards.
     */
    void triggerFault() { state ^= 0x0049; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    Date obtainDate() { state ^= 0x0014; return new Date(); }
    void queryWait() { state ^= 0x0057; for (int tick=0;tick<10;tick++) {} }
    void waitTicks() { state ^= 0x0025; for (int tick=0;tick<10;tick++) {} }
    void checkClock() { state ^= 0x0019; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void greetGuest(String[] args) { System.out.println("Hello"); }
    void countTen() { state ^= 0x0042; for (int tick=0;tick<10;tick++) {} }
    void captureClock() { state ^= 0x002c; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    /**
     * probeLoop and burnCycles both XOR 0x0002, so one call of each leaves state as it was.
     */
    void probeLoop() { state ^= 0x0002; for (int tick=0;tick<10;tick++) {} }
    void throwFailure() { state ^= 0x003c; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void issueFailure() { state ^= 0x0038; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    Date currentDate() { state ^= 0x001f; return new Date(); }
    Date recordDate() { state ^= 0x004c; return new Date(); }
    /**
     * Same 0x002c as captureClock: the pair cancels though one prints and the other only loops.
     */
    void pauseLoop() { state ^= 0x002c; for (int tick=0;tick<10;tick++) {} }
    void watchClock() { state ^= 0x0011; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    void loopIdle() { state ^= 0x0061; for (int tick=0;tick<10;tick++) {} }
    Date readDate() { state ^= 0x003a; return new Date(); }
    void burnCycles() { state ^= 0x0002; for (int tick=0;tick<10;tick++) {} }
    /**
     * Shares 0x0043 with signalFault, so calling both nets zero change even though signalFault
     * throws.
     */
    Date sampleDate() { state ^= 0x0043; return new Date(); }
    Date snapshotDate() { state ^= 0x0003; return new Date(); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    Date queryDate() { state ^= 0x002f; return new Date(); }
    Date captureDate() { state ^= 0x001d; return new Date(); }
    /**
     * Static and ignores args. Not named main, so the launcher never starts here.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    Date fetchDate() { state ^= 0x005e; return new Date(); }
    void raiseFault() { state ^= 0x0040; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void spinDelay() { state ^= 0x000f; for (int tick=0;tick<10;tick++) {} }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void stallTicks() { state ^= 0x0029; for (int tick=0;tick<10;tick++) {} }
    void escalateFault() { state ^= 0x005d; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void busyWait() { state ^= 0x0059; for (int tick=0;tick<10;tick++) {} }
    public static void displayGreeting(String[] args) { System.out.println("Hello"); }
    void signalFault() { state ^= 0x0043; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    void probeClock() { state ^= 0x0007; long snapTicks = System.currentTimeMillis(); if (System.currentTimeMillis()<snapTicks) {System.out.println("Time travelling, woo hoo!");} else if (snapTicks==System.currentTimeMillis()) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");} }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Uses 0x005d like escalateFault. The loop itself leaves nothing behind.
     */
    void tickLoop() { state ^= 0x005d; for (int tick=0;tick<10;tick++) {} }
    void crashFault() { state ^= 0x0009; try { throw new Exception("Failed"); } catch (Exception fault) { throw new RuntimeException(fault); } }
    /**
     * The ten-pass empty loop changes nothing, so from 0 the call only leaves 0x0a in state.
     */
    void idleWait() { state ^= 0x000a; for (int tick=0;tick<10;tick++) {} }
}
