/*
 * Keeps a per-instance int, state, into which each instance method XORs a fixed constant. After
 * that, each method does one of four things: it reads System.currentTimeMillis and prints which
 * way time moved, throws a RuntimeException wrapping a checked Exception, returns a new Date, or
 * runs an empty ten-step loop. XOR is its own inverse, so two calls with the same constant cancel
 * out in state, whatever their order and whatever runs between them. The static methods only print
 * Hello and never touch state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 for each new instance and changes only by XOR. For example, checkClockDrift then
     * failFast gives 0^15=15, then 15^89=86. Separate ClockProbe objects keep separate values.
     */
    private int state;

    /**
     * Static, so it cannot see state. args is ignored, and Hello plus a line separator goes to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t1 is read once, but each comparison reads the clock again. So the value tested with
     * less-than and the value tested for equality are two separate readings, and exactly one of
     * the three messages prints per call.
     */
    void checkClockDrift() {

        // 15 is also the constant delayTick uses, so one call of each leaves state as it was.
        state ^= 15;

        long t1=System.currentTimeMillis();

        // Equality holds when both reads fall in the same millisecond. The first branch can only
        // be taken if the wall clock is set back between reads.
        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    /**
     * The try always throws and its own catch always takes the Exception. Every call therefore
     * ends in an unchecked RuntimeException whose cause carries the message Failed, and callers
     * need no throws clause.
     */
    void failFast() {

        // The XOR runs before the throw and is never undone, so a caller that catches the
        // RuntimeException still sees state changed by 89.
        state ^= 89;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void abortRun() {

        state ^= 11;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockSkew() {

        state ^= 56;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void failHard() {

        state ^= 100;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {

        // Same constant as throwFault, so one call of each restores state: from 5, 5^36=33 and
        // 33^36=5.
        state ^= 36;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void throwFault() {

        state ^= 36;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so a caller may
     * change the returned object without affecting later calls.
     */
    Date currentDate(){

        state = state ^ 52;
    return new Date();
  }

    void crashRun() {

        state ^= 63;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockJitter() {

        state ^= 11;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime(){

        // readTimestamp also uses 20, so one call of each cancels: from 3, 3^20=23, then 23^20=3.
        state = state ^ 20;
        return new Date();
  }

    void signalFailure() {

        state ^= 84;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void explodeChain() {

        state ^= 26;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockFlow() {

        state ^= 65;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void tripFailure() {

        state ^= 13;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date readTimestamp(){

        state = state ^ 20;
return new Date();
  }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow(){

        state = state ^ 32;
return new Date();
  }

    Date captureDate(){

        state = state ^ 58;
        return new Date();
  }

    Date sampleTime(){

        state = state ^ 73;
        return new Date();
  }

    void escalateFault() {

        state ^= 90;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockOrder() {

        state ^= 47;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    Date stampNow(){

        state = state ^ 49;
        return new Date();
  }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {

        state ^= 31;

        // The loop body is empty and does not touch state, so the XOR with 31 is the only lasting
        // effect of the call.
        for(int i=0;i<10;i++)
        {

        }

    }

    void idleLoop() {

        state ^= 23;

        for(int i=0;i<10;i++)
        {

        }

    }

    void busyWait() {

        state ^= 57;

    for(int i=0;i<10;i++)
        {

        }

    }

    void pauseCycle() {

        state ^= 19;

        for(int i=0;i<10;i++)
        {

        }

    }

    void delayTick() {

        state ^= 15;

        for(int i=0;i<10;i++)
        {

        }

    }

    void idleSpin() {

        state ^= 67;

        for(int i=0;i<10;i++)
        {

        }

    }

    void waitTicks() {

        state ^= 74;

        for(int i=0;i<10;i++)
        {

        }

    }

    void burnCycles() {

        state ^= 88;

        for(int i=0;i<10;i++)
        {

        }

    }

    void loopIdle() {

        // 32 matches timestampNow: from 0, loopIdle gives 32 and timestampNow brings state back to
        // 0.
        state ^= 32;

        for(int i=0;i<10;i++)
        {

        }

    }

    void churnCycles() {

        state ^= 83;

        for(int i=0;i<10;i++)
        {

        }

    }

    void tickLoop() {

        state ^= 78;

        for(int i=0;i<10;i++)
        {

        }

    }

    void spinCycle() {

        state ^= 92;

        for(int i=0;i<10;i++)
        {

        }

    }

}
