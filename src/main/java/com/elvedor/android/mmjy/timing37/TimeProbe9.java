/*
 * Holds a per-instance int that every instance method changes by XOR-ing in its own constant
 * before doing its work. The methods do one of four things: compare repeated
 * System.currentTimeMillis() readings and print which way the clock seemed to move, return a fresh
 * java.util.Date, throw a checked Exception that is at once rewrapped as a RuntimeException, or
 * run an empty ten-step loop. The static greet methods touch no state and print a fixed line. No
 * method calls another, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 and only ever changes by XOR with constants below 0x80, so it always stays
     * between 0 and 127; XOR-ing the same constant twice restores the earlier value.
     */
    private int mixState;


    /**
     * Reads the clock once into ts, then reads it again for each comparison, so the two tests can
     * see different instants.
     */
    void checkClockDrift(){
        mixState ^= 0x5a;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Each call returns a new Date set to the current time in milliseconds, so two calls never
     * share an object.
     */
    Date currentDate(){
        mixState ^= 0x15;
        return new Date();
    }


    /**
     * The checked Exception is caught where it is thrown and becomes the cause of a
     * RuntimeException, so the method always fails but needs no throws clause; the XOR above has
     * already taken effect by then.
     */
    void raiseWrappedAlpha(){
        mixState ^= 0x2c;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    Date sampleDate(){
        // Uses the same 0x5a as checkClockDrift, so calling both from mixState 0 gives 0x5a and
        // then 0 again.
        mixState ^= 0x5a;
        return new Date();
    }


    void raiseWrappedBeta(){
        // 0x5 is shared with raiseWrappedEta, raiseWrappedTheta and raiseWrappedKappa, so any two
        // of those calls cancel out.
        mixState ^= 0x5;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void compareClockTicks(){
        mixState ^= 0x41;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void reportClockSkew(){
        mixState ^= 0xd;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date readDateStamp(){
        mixState ^= 0x21;
        return new Date();
    }


    Date snapshotDate(){
        mixState ^= 0x5f;
        return new Date();
    }


    /**
     * Takes a main-style String[] but ignores it, and because of its name it is not a program
     * entry point.
     */
    public static void greetAlpha(String[] args) {
        System.out.println ("Hello");
    }


    public static void greetBeta(String[] args) {
        System.out.println ("Hello");
    }


    void checkClockRate(){
        mixState ^= 0x23;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseWrappedGamma(){
        mixState ^= 0x26;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void verifyClockOrder(){
        mixState ^= 0xf;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseWrappedDelta(){
        mixState ^= 0x1;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    Date issueDate(){
        // Shares 0x52 with stampDate: one call to each, in either order, leaves mixState where it
        // started.
        mixState ^= 0x52;
        return new Date();
    }


    public static void greetGamma(String[] args) {
        System.out.println ("Hello");
    }


    void checkClockPhase(){
        mixState ^= 0x47;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockJitter(){
        mixState ^= 0x6;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date fetchDate(){
        // Only the XOR differs among the Date methods; the returned value depends on the clock
        // alone.
        mixState ^= 0x33;
        return new Date();
    }


    Date stampDate(){
        mixState ^= 0x52;
        return new Date();
    }


    public static void greetDelta(String[] args) {
        System.out.println ("Hello");
    }


    void checkClockOffset(){
        mixState ^= 0x39;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseWrappedEpsilon(){
        mixState ^= 0x37;
        // As in the other raise methods, the caller receives a RuntimeException whose getCause()
        // is an Exception with the message "Failed".
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void checkClockTrend(){
        mixState ^= 0x42;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetEpsilon(String[] args) {
        System.out.println ("Hello");
    }


    void raiseWrappedZeta(){
        mixState ^= 0x25;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void raiseWrappedEta(){
        mixState ^= 0x5;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void raiseWrappedTheta(){
        mixState ^= 0x5;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    public static void greetZeta(String[] args) {
        System.out.println ("Hello");
    }


    public static void greetEta(String[] args) {
        System.out.println ("Hello");
    }


    /**
     * Same three-way clock report as the other check methods; only the XOR constant differs, here
     * 0x50.
     */
    void checkClockSpan(){
        mixState ^= 0x50;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date provideDate(){
        mixState ^= 0x2d;
        return new Date();
    }


    void raiseWrappedIota(){
        mixState ^= 0x3d;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void raiseWrappedKappa(){
        mixState ^= 0x5;
        try{ throw new Exception("Failed"); } catch(Exception exp){ throw new RuntimeException(exp);}
    }


    void checkClockWindow(){
        mixState ^= 0x60;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop counts i from 0 to 9 with an empty body and returns nothing, so the XOR is the
     * method's only lasting effect.
     */
    void idleSpinAlpha(){
        mixState ^= 0x59;
        for (int i=0; i<10; i++);
    }


    void idleSpinBeta(){
        mixState ^= 0x8;
        for (int i=0; i<10; i++);
    }


    void idleSpinGamma(){
        // With mixState at 0x59 after idleSpinAlpha, XOR with 0x57 gives 0x0E.
        mixState ^= 0x57;
        for (int i=0; i<10; i++);
    }


    void idleSpinDelta(){
        // 0x14 is also the value of 0x15 ^ 0x01, so currentDate followed by raiseWrappedDelta
        // changes mixState in the same way as this method.
        mixState ^= 0x14;
        for (int i=0; i<10; i++);
    }


}
