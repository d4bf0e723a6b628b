/*
 * Each instance method XORs its own constant into mixState and then does one of four things. It
 * returns a new Date, compares two clock reads and prints the result, throws a RuntimeException,
 * or counts through an empty ten-step loop. Static methods print "Hello" whatever array they get.
 * Calls need no order, and mixState is their only shared state.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeTraceHelper {

    /**
     * Several methods share a constant, so their effects cancel. fetchDate and obtainDate both use
     * 0x13, giving 0 ^ 0x13 ^ 0x13 = 0. createDate, produceDate and stallTrace all use 0x25.
     */
    private int mixState;

    /**
     * Returns the time of the call itself, because nothing runs before the Date is created.
     */
    Date issueDateLater(){mixState ^= 0x11; Date d=new Date(); return d;}

    public static void printChime(String[] args){System.out.println("Hello");}

    Date createDate(){mixState ^= 0x25; Date d=new Date(); return d;}

    public static void printJingle(String[] args){System.out.println("Hello");}

    Date obtainDate(){mixState ^= 0x13; Date d=new Date(); return d;}

    public static void printRing(String[] args){System.out.println("Hello");}

    Date fetchDate(){mixState ^= 0x13; Date d=new Date(); return d;}

    /**
     * Every test rereads the clock against t1. With t1=2000 and later reads of 2001 and 2001, the
     * first test fails, the equality fails and the forward message prints.
     */
    void checkDrift(){mixState ^= 0x56; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date issueDate(){mixState ^= 0x4B; Date d=new Date(); return d;}

    public static void printSong(String[] args){System.out.println("Hello");}

    public static void printOpening(String[] args){System.out.println("Hello");}

    void compareTicks(){mixState ^= 0xB; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    /**
     * Wrapping the caught checked Exception in a RuntimeException lets the method throw without
     * declaring it. Every call fails with cause message "Failed".
     */
    void failTrace(){mixState ^= 0x1B; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printTune(String[] args){System.out.println("Hello");}

    public static void printEcho(String[] args){System.out.println("Hello");}

    public static void printRefrain(String[] args){System.out.println("Hello");}

    void raiseSignal(){mixState ^= 0x46; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printAnthem(String[] args){System.out.println("Hello");}

    public static void printOverture(String[] args){System.out.println("Hello");}

    Date deriveDate(){mixState ^= 0x3A; Date d=new Date(); return d;}

    Date buildDate(){mixState ^= 0x4D; Date d=new Date(); return d;}

    void raiseTrace(){mixState ^= 0x51; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void crashTrace(){mixState ^= 0x35; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void signalTrace(){mixState ^= 0x39; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printFanfare(String[] args){System.out.println("Hello");}

    void verifyTicks(){mixState ^= 0x2B; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date makeDate(){mixState ^= 0x6; Date d=new Date(); return d;}

    void abortTrace(){mixState ^= 0xE; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    Date generateDate(){mixState ^= 0xD; Date d=new Date(); return d;}

    public static void printCall(String[] args){System.out.println("Hello");}

    Date produceDate(){mixState ^= 0x25; Date d=new Date(); return d;}

    /**
     * Shares 0x46 with raiseSignal, so one call of each leaves mixState as it was.
     */
    void spinTrace(){mixState ^= 0x46; for(int i=0;i<10;i++) {}}

    void pauseTrace(){mixState ^= 0x3E; for(int i=0;i<10;i++) {}}

    void idleTrace(){mixState ^= 0x5F; for(int i=0;i<10;i++) {}}

    void waitTrace(){mixState ^= 0x34; for(int i=0;i<10;i++) {}}

    void delayTrace(){mixState ^= 0x5C; for(int i=0;i<10;i++) {}}

    void stallWait(){mixState ^= 0x32; for(int i=0;i<10;i++) {}}

    void stallTrace(){mixState ^= 0x25; for(int i=0;i<10;i++) {}}

    void parkTrace(){mixState ^= 0x61; for(int i=0;i<10;i++) {}}

    /**
     * Only counts i from 0 to 9 and makes no sleep call, so it returns almost at once and cannot
     * throw InterruptedException.
     */
    void sleepTrace(){mixState ^= 0x38; for(int i=0;i<10;i++) {}}

}
