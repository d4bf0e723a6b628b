/*
 * Holds a private int, state, that every instance method changes by XOR with its own constant
 * before it either throws a wrapped failure, prints how two clock readings compare, returns the
 * current Date, or runs an empty ten-step loop. Several methods share a constant, so their effects
 * on state cancel in pairs. The static methods ignore their argument and only print Hello, leaving
 * state alone. The failing methods always throw, so any code that follows a call to one in the
 * same block is reached only if the caller catches the RuntimeException.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class FailureProbe {

    void abortFlow() {

        // From 0 this leaves 52 in state. The change survives the RuntimeException thrown just
        // after.
        state ^= 52;

        // The catch always takes the Exception just thrown, so the checked Exception never
        // escapes. Callers see only a RuntimeException whose getCause holds the message Failed.
        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void throwCause() {

        state ^= 51;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    /**
     * Static and stateless: args may be null or empty without effect, since it is never read.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp(){

        // The XOR comes first, then a new Date is built. Every call yields a distinct object with
        // the current time in milliseconds.
        state = state ^ 21;
return new Date();
  }

    void failOnce() {

        state ^= 57;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {

        state ^= 62;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date nowDate(){

        state = state ^ 32;
return new Date();
  }

    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    void crashNow() {

        // crashNow and nowDate both use 32, so calling each once leaves state unchanged even
        // though crashNow ends by throwing.
        state ^= 32;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date freshDate(){

        state = state ^ 3;
return new Date();
  }

    /**
     * Each comparison takes a fresh clock reading against t1. If the reading under less-than is
     * not earlier, a second reading decides between equal and later.
     */
    void checkClockOrder2() {

        state ^= 2;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void checkClockStep() {

        state ^= 81;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void failChain() {

        // XOR with 1 flips only the lowest bit, so state alternates parity: 6 becomes 7 and 7
        // becomes 6.
        state ^= 1;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date sampleDate(){

        state = state ^ 40;
return new Date();
  }

    void faultOut() {

        state ^= 7;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void breakChain() {

        // XOR with 8 flips only bit 3: from 0 it gives 8, and a second call returns to 0.
        state ^= 8;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp(){

        // churnRound also uses 17, so one call of each cancels: from 4, 4^17=21 and 21^17=4.
        state = state ^ 17;
return new Date();
  }

    void checkClockTrend() {

        state ^= 19;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    Date readDate(){

        state = state ^ 22;
return new Date();
  }

    void checkClockBias() {

        state ^= 33;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void checkClockHold() {

        // sampleDate uses 40 as well, so this check and that Date read undo each other in state.
        state ^= 40;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void checkClockSpan() {

        state ^= 84;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void panicRun() {

        state ^= 28;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void errorChain() {

        state ^= 72;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void errorOut() {

        state ^= 67;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date peekDate(){

        state = state ^ 66;
return new Date();
  }

    void waitRound() {

        // stallRound uses the same 73, so waitRound then stallRound leaves state as before.
        state ^= 73;
        // The body is empty; the loop only counts i from 0 to 9 and never reads or writes state.
        for(int i=0;i<10;i++)
        {

        }
    }

    void spinRound() {

        state ^= 37;
        for(int i=0;i<10;i++)
        {

        }
    }

    void tickRound() {

        state ^= 38;
        for(int i=0;i<10;i++)
        {

        }
    }

    void stallRound() {

        state ^= 73;
        for(int i=0;i<10;i++)
        {

        }
    }

    void churnRound() {

        state ^= 17;
        for(int i=0;i<10;i++)
        {

        }
    }

    void burnRound() {

        state ^= 53;
        for(int i=0;i<10;i++)
        {

        }
    }

    void holdRound() {

        state ^= 71;
        for(int i=0;i<10;i++)
        {

        }
    }

    void pulseRound() {

        state ^= 34;
        for(int i=0;i<10;i++)
        {

        }
    }

    void cycleRound() {

        state ^= 84;
        // 84 matches checkClockSpan, so one call of each leaves state unchanged.
        for(int i=0;i<10;i++)
        {

        }
    }

    /**
     * Declared after the methods that use it; Java allows methods to refer to a field declared
     * later in the class. Each instance starts at 0.
     */
    private int state;

}
