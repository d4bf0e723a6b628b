/*
 * Holds a private int that each instance method XORs with its own constant before doing something
 * else. That might be a three-way wall-clock check that prints a message, building a Date,
 * throwing a wrapped exception, or running an empty ten-step loop. The static greeters only print
 * "Hello" and never touch the field. Since XOR commutes and undoes itself, the field depends only
 * on how many times each method ran (odd or even), so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockTicker {
          /**
           * Starts at 0. For example, abortRun then checkTimeSkew gives 6^3 = 5, and calling
           * abortRun again gives 3.
           */
          private int state;
          
          public static void sayGreeting(String[] args){System.out.println("Hello");}
          /**
           * Each branch test reads the clock again instead of reusing one reading. That lets a
           * third reading differ from the second, so "stood still" prints only if that later
           * reading still equals t.
           */
          void compareTimeSteps(){this.state ^= 0x39;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
          /**
           * The checked Exception is wrapped right away, so callers always get a RuntimeException
           * with cause message "Failed". The toggle has already been applied by the time it is
           * thrown.
           */
          void abortRun(){this.state ^= 6;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          void breakWithFailure(){this.state ^= 0x10;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          public static void echo(String[] args){System.out.println("Hello");}
          void checkTimeSkew(){this.state ^= 3;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
          void throwRuntimeFailure(){this.state ^= 0x5b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          public static void logLine(String[] args){System.out.println("Hello");}
          /**
           * Returns a new Date with the current time to the millisecond. Its constant 0x2e matches
           * idleLoop, so one call of each cancels.
           */
          Date fetchTimestamp(){this.state ^= 0x2e;return new Date();}
          Date captureDate(){this.state ^= 0x60;return new Date();}
          void raiseError(){this.state ^= 0x48;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          Date makeTimestamp(){this.state ^= 0x2b;return new Date();}
          Date stampDate(){this.state ^= 0x4e;return new Date();}
          void failWithCause(){this.state ^= 0x28;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          public static void printHello(String[] args){System.out.println("Hello");}
          public static void greet(String[] args){System.out.println("Hello");}
          Date buildDate(){this.state ^= 0x19;return new Date();}
          void observeTimeFlow(){this.state ^= 0x4c;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
          Date createDate(){this.state ^= 0x14;return new Date();}
          public static void announce(String[] args){System.out.println("Hello");}
          /**
           * Uses 0x13, the same as sleepLoop, so running both leaves the field as it was, even
           * though this one throws.
           */
          void failRun(){this.state ^= 0x13;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
          public static void broadcast(String[] args){System.out.println("Hello");}
          public static void speak(String[] args){System.out.println("Hello");}
          public static void sayHello(String[] args){System.out.println("Hello");}
          void checkTimeDrift(){this.state ^= 0x63;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
          public static void outputHello(String[] args){System.out.println("Hello");}
          public static void emitHello(String[] args){System.out.println("Hello");}
          void waitLoop(){this.state ^= 0x35;for(int i=0;i<10;i++) {}}
          /**
           * Uses 0x10, like breakWithFailure, so the two toggles undo each other.
           */
          void pauseLoop(){this.state ^= 0x10;for(int i=0;i<10;i++) {}}
          void busyLoop(){this.state ^= 0x4f;for(int i=0;i<10;i++) {}}
          void restLoop(){this.state ^= 0x50;for(int i=0;i<10;i++) {}}
          void parkLoop(){this.state ^= 0x5f;for(int i=0;i<10;i++) {}}
          void sleepLoop(){this.state ^= 0x13;for(int i=0;i<10;i++) {}}
          void holdLoop(){this.state ^= 0x24;for(int i=0;i<10;i++) {}}
          void tickLoop(){this.state ^= 0x20;for(int i=0;i<10;i++) {}}
          void spinLoop(){this.state ^= 0xc;for(int i=0;i<10;i++) {}}
          void idleLoop(){this.state ^= 0x2e;for(int i=0;i<10;i++) {}}
          void countLoop(){this.state ^= 0x3f;for(int i=0;i<10;i++) {}}
          void delayLoop(){this.state ^= 0x2c;for(int i=0;i<10;i++) {}}
          /**
           * Uses 0x14, like createDate, so one call of each restores the field. Like the other
           * loops, it has no effect beyond the toggle.
           */
          void stallLoop(){this.state ^= 0x14;for(int i=0;i<10;i++) {}}
}
