/*
 * Every instance method first XORs its own constant into mixState and then does one thing. That
 * one thing is throwing a wrapped exception, comparing successive System.currentTimeMillis
 * readings and printing a verdict, returning a new Date, or running an empty loop. The static
 * methods print a fixed greeting and touch no state. No method calls another, so no call order is
 * required. Because XOR is commutative, mixState after a series of calls depends only on which
 * methods ran and how often, never on their order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe {
    /**
     * This is an int field, so it starts at 0. For example, raiseWrappedError then
     * checkClockDirection leave 66 ^ 28 = 94, and a second raiseWrappedError brings it to 28,
     * since XOR is its own inverse.
     */
    private int mixState;
    /**
     * The XOR runs before the throw, so the change survives the exception. Callers always get a
     * RuntimeException whose getCause() is a checked Exception with message Failed, which is why
     * no throws clause is needed.
     */
    void raiseWrappedError(){mixState^=66;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    /**
     * args is never read, so null is accepted. Every static show method here prints Hello and a
     * line separator to standard output.
     */
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    /**
     * Only the first reading is stored. Each branch condition calls System.currentTimeMillis
     * again, so the two tests see two separate later reads. With sampleStart 1000, a second read
     * of 1000 fails the less-than test and a third read of 1001 fails the equality test, so the
     * forward message prints. Wall-clock time can step back when the system clock is adjusted,
     * which is the only way the first branch can be taken.
     */
    void checkClockDirection(){mixState^=28;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    void raiseWrappedFault(){mixState^=17;try{ throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    /**
     * Uses the same constant 58 as scanTimeDrift, so calling both once leaves mixState as it was.
     */
    void compareWallClock(){mixState^=58;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    void throwWrappedIssue(){mixState^=47;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    /**
     * Each call allocates a new Date holding the millisecond time at construction. Two quick calls
     * may therefore return equal or different values, but never the same object.
     */
    Date createTimestamp(){mixState^=14;return new Date();}
    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args){
        System.out.println("Hello");
    }
    public static void showHi(String[] args){
        System.out.println("Hello");
    }
    /**
     * currentDateValue and throwWrappedRupture also use 23, so any two of these three calls cancel
     * out in mixState.
     */
    Date currentDateStamp(){mixState^=23;return new Date();}
    void raiseWrappedProblem(){mixState^=81;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    void inspectTimeFlow(){mixState^=79;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    void verifyTimeFlow(){mixState^=11;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    Date makeDateValue(){mixState^=26;return new Date();}
    Date currentDateValue(){mixState^=23;return new Date();}
    void throwWrappedBreak(){mixState^=19;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    void throwWrappedCrash(){mixState^=24;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    Date fetchDate(){mixState^=94;return new Date();}
    void examineTimeGap(){mixState^=89;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    void throwWrappedHalt(){mixState^=6;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    public static void showSalute(String[] args){
        System.out.println("Hello");
    }
    Date obtainDate(){mixState^=96;return new Date();}
    void probeClockSkew(){mixState^=49;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    public static void showIntro(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedCollapse(){mixState^=65;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    public static void showBanner(String[] args){
        System.out.println("Hello");
    }
    void checkClockStall(){mixState^=39;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    void throwWrappedAbort(){mixState^=37;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    void throwWrappedRupture(){mixState^=23;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    public static void showNotice(String[] args){
        System.out.println("Hello");
    }
    Date snapshotDate(){mixState^=16;return new Date();}
    void throwWrappedError(){mixState^=13;try{throw new Exception("Failed");}catch(Exception ex){throw new RuntimeException(ex);}}
    void scanTimeDrift(){mixState^=58;long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){System.out.println("Time travelling, woo hoo!");}
        else if(System.currentTimeMillis()==sampleStart){System.out.println("Time stood still!");}
        else{System.out.println("Ok, time still moving forward");}}
    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect. This
     * holds for all six idleSpin methods.
     */
    void idleSpinA(){mixState^=100;for(int i=(0);i<(10);i++){}}
    void idleSpinB(){mixState^=86;for(int i=(0);i<(10);i++){}}
    void idleSpinC(){mixState^=45;for(int i=(0);i<(10);i++){}}
    void idleSpinD(){mixState^=67;for(int i=(0);i<(10);i++){}}
    void idleSpinE(){mixState^=31;for(int i=(0);i<(10);i++){}}
    void idleSpinF(){mixState^=18;for(int i=(0);i<(10);i++){}}
}
