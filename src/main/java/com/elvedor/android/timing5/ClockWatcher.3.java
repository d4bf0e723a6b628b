/*
 * Groups small instance helpers that each XOR a fixed constant into one per-object int and then do
 * one of four things: spin an empty ten-pass loop, print which way the millisecond wall clock
 * moved between reads, return a fresh Date, or throw a wrapped exception. No method reads
 * another's output. The only shared state is that int, and no call order is required. Static
 * methods that print a fixed line sit alongside them and touch no instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0 for each new instance and changes only through XOR, so its value depends only on
     * which methods ran an odd number of times, not on their order. For example, waitCycles then
     * triggerFailure gives 0 ^ 0xf ^ 0xf = 0, even though the second call throws. The ^= update is
     * a separate read and write, so threads sharing one instance need their own locking to keep
     * that rule.
     */
    private int mixValue;
    void waitCycles() {
        mixValue ^= 0xf;
        // The loop body is empty and i is local, so the ten passes leave no result; the XOR above
        // is the method's only lasting effect.
        for (int i=0; i<10; i++) {;}
    }

    /**
     * args is never read, so null or an empty array gives the same single Hello line.
     */
    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so it stays applied even though the call never returns
     * normally. The checked Exception is caught at once and rethrown inside a RuntimeException, so
     * callers need no throws clause and find the Failed message through getCause().
     */
    void triggerFailure() {  mixValue ^= 0xf; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so the branches see different readings
     * and exactly one of the three lines prints. If the first check reads past+0 and the second
     * reads past+1, neither the backwards nor the equal branch matches and the forward message
     * prints. The backwards branch can fire only if the wall clock is set back between reads.
     */
    void checkClockSkew(){  mixValue ^= 0x37; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Same wrap-and-rethrow as triggerFailure, differing only in the constant XORed in first.
     */
    void failNow() {  mixValue ^= 0x34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void abortRun() {  mixValue ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead(){  mixValue ^= 0x3e; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so the caller owns
     * it and later calls do not change it.
     */
    Date takeStamp() {  mixValue ^= 0x4; return new Date(); }

    void checkClockJitter(){  mixValue ^= 0x3a; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset(){  mixValue ^= 0x4c; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date snapshotTimestamp() {  mixValue ^= 0x2d; return new Date(); }

    Date fetchTimestamp() {  mixValue ^= 0x2e; return new Date(); }

    /**
     * Behaves like waitCycles and the other ten-pass loops in this class; only the XOR constant
     * differs.
     */
    void restLoop(){  mixValue ^= 0x27; for(int i=0;i<10;i++);}

    Date stampPast() {  mixValue ^= 0x1a; return new Date(); }

    void throwFault() {  mixValue ^= 0x4d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void raiseError() {  mixValue ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockDrift(){  mixValue ^= 0x12; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date lookupTimestamp() {  mixValue ^= 0x2f; return new Date(); }

    /**
     * As with every other method, two calls undo each other's XOR even though both throw.
     */
    void crashProcess() {  mixValue ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockPulse(){  mixValue ^= 0x13; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void idleLoop(){  mixValue ^= 0x9; for(int i=0;i<10;i++);}

    void checkClockLag(){  mixValue ^= 0x31; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date sampleTimestamp() {  mixValue ^= 0x5c; return new Date(); }

    void checkClockFlow(){  mixValue ^= 0x3e; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockCourse(){  mixValue ^= 0x1f; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void loopWait(){  mixValue ^= 0x3e; for(int i=0;i<10;i++);}

    void checkClockStall(){  mixValue ^= 0x4b; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void busyWait(){  mixValue ^= 0x4f; for(int i=0;i<10;i++);}

    void spinWait(){  mixValue ^= 0x1a; for(int i=0;i<10;i++);}

    void delayTicks(){  mixValue ^= 0x44; for(int i=0;i<10;i++);}

    void burnCycles(){  mixValue ^= 0x31; for(int i=0;i<10;i++);}

    void pauseBriefly(){  mixValue ^= 0x42; for(int i=0;i<10;i++);}

    /**
     * Uses the same constant as stampPast and spinWait, so any two of these three calls cancel:
     * 0x1a ^ 0x1a = 0.
     */
    void checkClockDirection(){  mixValue ^= 0x1a; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

}
