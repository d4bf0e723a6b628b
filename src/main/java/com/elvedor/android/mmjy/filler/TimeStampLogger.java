/*
 * Each instance method first changes the private mixState by XOR with its own constant. It then
 * returns a new Date, reads the clock twice and prints a comparison, throws a RuntimeException, or
 * runs an empty ten-step loop. Static methods print "Hello" and ignore their argument. The methods
 * are independent and may run in any order, because XOR is order-independent and mixState is the
 * only shared state.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeStampLogger {

    /**
     * Begins at 0. makeStamp (0x39) followed by throwIssue (0x39) returns it to 0. takeStamp
     * followed by raiseIssue gives 0x1C ^ 0x1B = 0x07.
     */
    private int mixState;

    Date takeStamp(){mixState ^= 0x1C; Date d=new Date(); return d;}

    public static void printSalute(String[] args){System.out.println("Hello");}

    /**
     * Always throws, because the inner checked Exception is caught at once and rethrown wrapped.
     * Callers see a RuntimeException whose cause message is "Failed", with mixState already
     * updated.
     */
    void raiseIssue(){mixState ^= 0x1B; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    /**
     * The < test and the == test each make their own millisecond read against t1. The last branch
     * runs when neither holds: t1=500 with reads of 500 and then 502 prints "Ok, time still moving
     * forward".
     */
    void checkElapsed(){mixState ^= 0x48; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date makeStamp(){mixState ^= 0x39; Date d=new Date(); return d;}

    public static void printHail(String[] args){System.out.println("Hello");}

    void throwIssue(){mixState ^= 0x39; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void failLoudly(){mixState ^= 0x4; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printRegards(String[] args){System.out.println("Hello");}

    void signalIssue(){mixState ^= 0x4B; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printSalutation(String[] args){System.out.println("Hello");}

    void compareStamps(){mixState ^= 0x11; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    void gaugeStamps(){mixState ^= 0x2C; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    public static void printHeadline(String[] args){System.out.println("Hello");}

    void reportIssue(){mixState ^= 0x29; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printSlogan(String[] args){System.out.println("Hello");}

    public static void printTagline(String[] args){System.out.println("Hello");}

    public static void printMotto(String[] args){System.out.println("Hello");}

    /**
     * Shares 0x4B with signalIssue, so running both leaves mixState as it was, even though each
     * call throws after its XOR.
     */
    void abortIssue(){mixState ^= 0x4B; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    Date grabStamp(){mixState ^= 0x21; Date d=new Date(); return d;}

    void raiseSnag(){mixState ^= 0x18; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void raiseHitch(){mixState ^= 0x1E; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printPreface(String[] args){System.out.println("Hello");}

    /**
     * Prints exactly one of three lines per call, to standard output.
     */
    void scanClock(){mixState ^= 0x63; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    void watchStamps(){mixState ^= 0x60; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    public static void printIntro(String[] args){System.out.println("Hello");}

    Date fetchStamp(){mixState ^= 0x61; Date d=new Date(); return d;}

    void examineClock(){mixState ^= 0x2E; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date pickStamp(){mixState ^= 0x5D; Date d=new Date(); return d;}

    Date buildStamp(){mixState ^= 0x4E; Date d=new Date(); return d;}

    void breakOnIssue(){mixState ^= 0x4D; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printPostscript(String[] args){System.out.println("Hello");}

    Date recordStamp(){mixState ^= 0x2B; Date d=new Date(); return d;}

    /**
     * The loop only counts i from 0 to 9, so the XOR is the sole effect and the method always
     * returns normally.
     */
    void holdSpin(){mixState ^= 0x1F; for(int i=0;i<10;i++) {}}

    void waitSpin(){mixState ^= 0x56; for(int i=0;i<10;i++) {}}

    void idleSpin(){mixState ^= 0x4E; for(int i=0;i<10;i++) {}}

    void pauseSpin(){mixState ^= 0x64; for(int i=0;i<10;i++) {}}

    void delaySpin(){mixState ^= 0x11; for(int i=0;i<10;i++) {}}

    void stallSpin(){mixState ^= 0x2B; for(int i=0;i<10;i++) {}}

    /**
     * Like the other loop methods, it changes mixState and returns without reading it.
     */
    void pauseWait(){mixState ^= 0x6; for(int i=0;i<10;i++) {}}

}
