/*
 * Stores a private int, state, which each instance method XORs with a fixed constant before
 * printing a clock comparison, throwing a RuntimeException around a checked Exception, returning a
 * new Date, or spinning an empty loop. The many static methods each ignore their argument and
 * print Hello on standard output, so they run without an instance and never change state. Because
 * XOR undoes itself, the order of calls never affects the final state, only how many times each
 * constant is applied: an even count cancels and an odd count leaves it in.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class GreetingProbe {

    /**
     * Static and does not read args, so null or an empty array behaves the same.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDate2(){

        // From 0 this gives 54. The returned Date is always a new object holding the current time.
        state = state ^ 54;
return new Date();
  }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * breakRun uses the same 43, so one call of each restores state, even though both end by
     * throwing.
     */
    void crashLoop() {

        state ^= 43;

        // The thrown Exception is always caught at once and rethrown wrapped. Callers get an
        // unchecked RuntimeException whose cause has the message Failed, and no throws clause is
        // needed.
        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockSkew2() {

        state ^= 51;

        // Only t1 is stored. Each later comparison reads the clock again, so every branch is
        // chosen from a fresh reading, and exactly one message prints.
        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void checkClockTick() {

        state ^= 3;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    Date sampleClock(){

        // errorRun and idleTicks also use 68, so three calls from 0 go 68, then 0, then 68; an odd
        // count of 68s leaves it applied.
        state = state ^ 68;
return new Date();
  }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {

        state ^= 43;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockSpin() {

        state ^= 41;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void faultRun() {

        state ^= 9;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    Date nowTime(){

        state = state ^ 93;
return new Date();
  }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {

        state ^= 42;

        // Equal readings are common, since two reads within one millisecond return the same value.
        // The middle branch covers that case.
        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void trapFault() {

        // 58 is used by no other method here, so only a second trapFault call removes it from
        // state.
        state ^= 58;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void errorRun() {

        state ^= 68;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockLag() {

        state ^= 92;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    void rupture() {

        state ^= 24;

        // rupture and pauseTicks both use 24, so one call of each leaves state unchanged.
        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    void checkClockWarp() {

        state ^= 34;

        long t1=System.currentTimeMillis();

        if(System.currentTimeMillis()<t1)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis()==t1)
            System.out.println("Time stood still!");
        else
        {System.out.println("Ok, time still moving forward");}
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow(){

        state = state ^ 77;
return new Date();
  }

    void fatalRun() {

        state ^= 18;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void panicStop() {

        state ^= 88;

        try{throw new Exception("Failed");} catch(Exception ex){throw new
                RuntimeException(ex);}

    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp(){

        // snapTime and checkClockGap also use 42. From 1, currentStamp gives 43, snapTime returns
        // to 1, and checkClockGap gives 43 again.
        state = state ^ 42;
return new Date();
  }

    Date snapTime(){

        state = state ^ 42;
return new Date();
  }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate(){

        state = state ^ 13;
return new Date();
  }

    void idleRound() {

        state ^= 61;
        // The loop has an empty body and ten iterations, so its only effect is the XOR with 61
        // just before.
        for(int i=0;i<10;i++)
        {

        }
    }

    void burnTicks() {

        // 17 appears nowhere else in this class, so only another burnTicks call cancels it.
        state ^= 17;
        for(int i=0;i<10;i++)
        {

        }
    }

    void idleTicks() {

        state ^= 68;
        for(int i=0;i<10;i++)
        {

        }
    }

    void spinTicks() {

        state ^= 32;
        // From 0 this sets state to 32, and a second call clears it again.
        for(int i=0;i<10;i++)
        {

        }
    }

    void pauseTicks() {

        state ^= 24;
        for(int i=0;i<10;i++)
        {

        }
    }

    /**
     * Declared last but visible to every method above, since Java field scope covers the whole
     * class body. New instances start at 0.
     */
    private int state;

}
