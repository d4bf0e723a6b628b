/*
 * Each instance method XORs its own constant into the private mixCode field and then does one of
 * four things. It reads the wall clock twice and prints how the readings compare, returns a new
 * Date, throws a RuntimeException, or runs an empty ten-step loop. Static methods print "Hello"
 * and ignore their argument. No method calls another, so calls can come in any order, and mixCode
 * is the only shared state.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeDelayProbe {

    /**
     * Starts at 0 and changes only by XOR, so it holds the XOR of the constants of every call made
     * on this instance, in any order. A method run twice cancels itself: checkClockDrift takes 0
     * to 0x1F and then back to 0.
     */
    private int mixCode;

    /**
     * Static, so it needs no instance and leaves mixCode alone. args is never read, so null or an
     * empty array both just print Hello.
     */
    public static void greet(String[] args){System.out.println("Hello");}

    /**
     * t1 is a single read, and each test takes a fresh read, so the two tests compare t1 with
     * different instants. With t1=1000, a second read of 1000 is not less and a third read of 1000
     * is equal, so "Time stood still!" prints. A third read of 1001 prints the forward message
     * instead. The first branch needs the wall clock to be set back between reads.
     */
    void checkClockDrift(){mixCode ^= 0x1F; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    public static void announceStart(String[] args){System.out.println("Hello");}

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls give
     * distinct objects that may still compare equal.
     */
    Date takeTimestamp(){mixCode ^= 0x30; Date d = new Date(); return d;}

    public static void announceEnd(String[] args){System.out.println("Hello");}

    Date takeTimestampLater(){mixCode ^= 0x25; return new Date();}

    /**
     * The checked Exception is caught in the same block and wrapped, so the method needs no throws
     * clause. Every call ends in a RuntimeException whose cause says "Failed", and mixCode has
     * already changed by then.
     */
    void raiseFailure(){mixCode ^= 0x10; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void failClock(){mixCode ^= 0x18; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    public static void printBanner(String[] args){System.out.println("Hello");}

    void throwOnFailure(){mixCode ^= 0xB; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void compareClocks(){mixCode ^= 0x2A; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    public static void printNotice(String[] args){System.out.println("Hello");}

    public static void printHello(String[] args){System.out.println("Hello");}

    public static void printGreeting(String[] args){System.out.println("Hello");}

    Date sampleClock(){mixCode ^= 0x25; Date d = new Date(); return d;}

    public static void printWelcome(String[] args){System.out.println("Hello");}

    void checkTicks(){mixCode ^= 0x57; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    void signalError(){mixCode ^= 0x41; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    Date captureNow(){mixCode ^= 0x27; return new Date();}

    Date captureStamp(){mixCode ^= 0x37; Date d = new Date(); return d;}

    void verifyClock(){mixCode ^= 0x2E; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    public static void printFarewell(String[] args){System.out.println("Hello");}

    void inspectClock(){mixCode ^= 0x3F; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    void probeClockSkew(){mixCode ^= 0x1D; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    void raiseAlarm(){mixCode ^= 0x5A; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void reportFailure(){mixCode ^= 0x1A; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void matchClocks(){mixCode ^= 0x51; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    /**
     * Uses 0x25, as takeTimestampLater and sampleClock do, so any two of these three calls cancel
     * in mixCode. This one always throws.
     */
    void crashWithFailure(){mixCode ^= 0x25; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void gaugeClockTicks(){mixCode ^= 0x5E; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date readDate(){mixCode ^= 0x12; return new Date();}

    void throwFault(){mixCode ^= 0xF; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void watchClock(){mixCode ^= 0x52; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    Date deriveStamp(){mixCode ^= 0xA; return new Date();}

    void trackClock(){mixCode ^= 0x3A; long t1=System.currentTimeMillis(); if(System.currentTimeMillis()<t1) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis()==t1) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}

    /**
     * Counts i from 0 to 9 with an empty body, so the XOR is its only lasting effect.
     */
    void spinBriefly(){mixCode ^= 0xE; for(int i=0;i<10;i++){}}

    void idleWait(){mixCode ^= 0x4F; for(int i=0;i<10;i++){}}

    void pauseLoop(){mixCode ^= 0xD; for(int j=0;j<10;j++){}}

    void stallLoop(){mixCode ^= 0x55; for(int k=0;k<10;k++){}}

    void delayCycle(){mixCode ^= 0x17; for(int m=0;m<10;m++){}}

    void holdLoop(){mixCode ^= 0x2E; for(int n=0;n<10;n++){}}

}
