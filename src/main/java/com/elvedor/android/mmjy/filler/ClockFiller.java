/*
 * Holds a set of independent instance and static helpers that share one piece of state, the int
 * field, which every instance method toggles with its own XOR constant before doing its work. The
 * helpers fall into five kinds: ones that return a new Date of the current time, ones that read
 * the system clock twice and print which way it moved, ones that always throw a wrapped exception,
 * empty counting loops, and static methods that print a greeting. No method calls another, so they
 * can be called in any order, and each call's only lasting effect is on the field or on standard
 * output.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockFiller {
    /**
     * Starts at 0 and is changed only by XOR, so applying the same constant twice restores it:
     * currentDate takes 0 to 0x3d, and a second call takes it back to 0.
     */
    private int state;
    /**
     * Each Date-returning method toggles the field and then returns a new Date built from the
     * clock at the moment of the call, so two calls give separate objects.
     */
    Date currentDate() {state^=0x3d;return new Date();}
    Date freshDate() {state^=0x58;return new Date();}
    /**
     * Each static print method ignores args, which may be null, prints "Hello" to standard output,
     * and does not touch the field.
     */
    public static void printGreeting(String[] args){System.out.println("Hello");}
    public static void printHelloAgain(String[] args){System.out.println("Hello");}
    Date nowDate() {state^=0x22;return new Date();}
    /**
     * The branch depends on two separate clock reads made after start. For example, if start is
     * 1000, the < test reads 1000 and the == test reads 1001, so neither branch matches and the
     * "moving forward" message prints even though no time had passed at the first read.
     */
    void checkClockDrift() {state^=0x25;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    /**
     * The checked Exception is caught right away and rethrown wrapped, so callers get an unchecked
     * RuntimeException whose getCause() is the "Failed" exception. The XOR runs before the throw,
     * so the field change remains even though the call fails.
     */
    void failWithException(){state^=0x5a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseFailure() {state^=0x3f;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date dateGlance() {state^=0x21;return new Date();}
    void compareClockTicks() {state^=0x4f;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    Date snapshotDate() {state^=0x2e;return new Date();}
    void reportClockOrder() {state^=0x5f;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    void sampleClock() {state^=0x34;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    void monitorClock() {state^=0x3b;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    public static void printHelp(String[] args){System.out.println("Hello");}
    /**
     * Uses the same constant as sampleClock, 0x34, so calling both methods once leaves the field
     * as it was.
     */
    void compareClock() {state^=0x34;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    Date dateSnapshot() {state^=0x02;return new Date();}
    void triggerError() {state^=0x3b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date dateStamp() {state^=0x30;return new Date();}
    void auditTimeFlow() {state^=0x28;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    public static void printNotice(String[] args){System.out.println("Hello");}
    Date dateTick() {state^=0x38;return new Date();}
    void abortWithError() {state^=0x16;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    Date dateReading() {state^=0x0c;return new Date();}
    Date dateProbe() {state^=0x31;return new Date();}
    public static void printSalute(String[] args){System.out.println("Hello");}
    public static void printWelcome(String[] args){System.out.println("Hello");}
    void inspectClock() {state^=0x08;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    public static void printFarewell(String[] args){System.out.println("Hello");}
    Date dateMark() {state^=0x44;return new Date();}
    void throwRuntime() {state^=0x3c;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void raiseRuntime() {state^=0x10;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void watchClock() {state^=0x57;long start=System.currentTimeMillis();if(System.currentTimeMillis()<start){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==start){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
    /**
     * The loop body is empty and runs ten times, so toggling the field is the only lasting effect.
     */
    void spinDelay() {state^=0x08;for(int i=0;i<10;i++){}}
    void spinWait() {state^=0x48;for(int i=0;i<10;i++){}}
    void idleLoop() {state^=0x1f;for(int i=0;i<10;i++){}}
    void busyWait() {state^=0x61;for(int i=0;i<10;i++){}}
    void spinStop() {state^=0x47;for(int i=0;i<10;i++){}}
    void stallLoop() {state^=0x45;for(int i=0;i<10;i++){}}
    /**
     * Ends with i equal to 10 and leaves the field XORed with 0x36.
     */
    void waitLoop() {state^=0x36;for(int i=0;i<10;i++){}}
}
