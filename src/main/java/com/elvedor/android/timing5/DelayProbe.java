/*
 * Holds the same four kinds of instance helpers as the other classes: XOR a constant into a
 * per-object int, then spin ten empty passes, compare millisecond clock reads and print the
 * direction, return a new Date, or throw a RuntimeException wrapping a Failed Exception. Static
 * methods print Hello and ignore their arguments. Calls can come in any order, since the only
 * state they share is the XORed int, declared at the end of the class.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DelayProbe {

    /**
     * Takes one baseline reading, then makes two fresh calls for the backwards and equal tests, so
     * one call can print forward even when the second read equalled the baseline.
     */
    void checkClockPhase(){  mixValue ^= 0x45; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date issueStamp() {  mixValue ^= 0x9; return new Date(); }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw, so a caller catching the RuntimeException still sees the
     * changed mixValue.
     */
    void raiseSignal() {  mixValue ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    Date recallStamp() {  mixValue ^= 0x5c; return new Date(); }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    Date pickStamp() {  mixValue ^= 0x53; return new Date(); }

    /**
     * Uses the same constant as lookupStamp, 0x1d, so calling both leaves mixValue unchanged.
     */
    void burnCycles(){  mixValue ^= 0x1d; for(int i=0;i<10;i++);}

    Date probeStamp() {  mixValue ^= 0x2e; return new Date(); }

    void churnCycles(){  mixValue ^= 0x5d; for(int i=0;i<10;i++);}

    Date stampLater() {  mixValue ^= 0x2f; return new Date(); }

    Date lookupStamp() {  mixValue ^= 0x1d; return new Date(); }

    void explodeSignal() {  mixValue ^= 0x11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    Date formStamp() {  mixValue ^= 0x64; return new Date(); }

    void throwSignal() {  mixValue ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockDelta(){  mixValue ^= 0x20; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * mintStamp then buildStamp gives 0x8 ^ 0xa = 0x2, the same as tripSignal's constant, so
     * running all three from 0 brings mixValue back to 0.
     */
    Date mintStamp() {  mixValue ^= 0x8; return new Date(); }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date buildStamp() {  mixValue ^= 0xa; return new Date(); }

    void tripSignal() {  mixValue ^= 0x2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockSway(){  mixValue ^= 0x54; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockStep(){  mixValue ^= 0x5f; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date drawStamp() {  mixValue ^= 0x40; return new Date(); }

    Date probeClock() {  mixValue ^= 0x32; return new Date(); }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other loop helpers, this has no body and no result beyond the XOR.
     */
    void pauseSpin(){  mixValue ^= 0x6; for(int i=0;i<10;i++);}

    void nudgeWait(){  mixValue ^= 0x27; for(int i=0;i<10;i++);}

    void drainCycles(){  mixValue ^= 0x5c; for(int i=0;i<10;i++);}

    void skipCycles(){  mixValue ^= 0x54; for(int i=0;i<10;i++);}

    /**
     * Shares 0x54 with skipCycles and checkClockSway, so any pair of those calls cancels.
     */
    void crashSignal() {  mixValue ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void alertSignal() {  mixValue ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void ramWait(){  mixValue ^= 0x4d; for(int i=0;i<10;i++);}

    void collapseSignal() {  mixValue ^= 0x19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    void checkClockFault(){  mixValue ^= 0x1f; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Prints the same Hello line as the other static methods; args is never read, so null is
     * accepted.
     */
    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend(){  mixValue ^= 0x4; long past=System.currentTimeMillis(); if(System.currentTimeMillis()<past) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==past) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void breakSignal() {  mixValue ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    /**
     * Returns a newly allocated Date per call; two calls in the same millisecond give equal but
     * separate objects.
     */
    Date nowStamp() {  mixValue ^= 0x10; return new Date(); }

    void crashAlarm() {  mixValue ^= 0x55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }  }

    Date dateStamp() {  mixValue ^= 0x2a; return new Date(); }

    /**
     * Declared after the methods that use it, which Java permits. It starts at 0 per instance and
     * changes only by XOR, so its value depends on how many times each method ran, not on their
     * order.
     */
    private int mixValue;

}
