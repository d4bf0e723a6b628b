/*
 * Offers independent instance methods that toggle bits of one private counter with XOR and then do
 * one of four things: compare three wall-clock reads and print the result, return a new Date,
 * throw an unchecked wrapper around a checked exception, or spin through an empty loop. Static
 * greeting methods touch no state. Nothing calls anything else, so no call order is needed, and
 * the counter's value depends only on which constants have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe {
   /**
    * Only changed by XOR, starting from 0; throwFailure then checkClock gives 0x0d ^ 0x3a = 0x37,
    * and swapping the order of the two calls gives the same result.
    */
   private int countMod;
public static void printHello(String[] args){System.out.println("Hello");}
        /**
         * The XOR happens before the throw, so it persists; callers always receive a
         * RuntimeException wrapping an Exception with message "Failed".
         */
        void throwFailure(){countMod^=0xd;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
        void checkClock(){
        countMod^=0x3a;
        // Each later condition takes a new reading, so x is compared with two different values.
        long x = System.currentTimeMillis();

        // True only if the clock stepped back, for example after a system time adjustment.
        if(System.currentTimeMillis()<x){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
        void throwFailure2(){countMod^=0x64;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHello2(String[] args){System.out.println("Hello");}
   /**
    * Each call returns a distinct Date holding the time of that call in milliseconds.
    */
   Date getCurrentDate(){countMod^=0x15;return new Date();}
        /**
         * Same three-read comparison as checkClock; only the constant applied to the counter
         * differs.
         */
        void checkClock2(){countMod^=0x19;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate2(){countMod^=0x53;return new Date();}
   Date getCurrentDate3(){countMod^=0x32;return new Date();}
public static void printHello3(String[] args){System.out.println("Hello");}
public static void printHello4(String[] args){System.out.println("Hello");}
        void checkClock3(){countMod^=0x45;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHello5(String[] args){System.out.println("Hello");}
   Date getCurrentDate4(){countMod^=9;return new Date();}
        void throwFailure3(){countMod^=0x1c;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   /**
    * Shares 0x1a with spinLoop5, so calling both cancels their effect on the counter.
    */
   Date getCurrentDate5(){countMod^=0x1a;return new Date();}
        void throwFailure4(){countMod^=0x1d;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
        void throwFailure5(){countMod^=0x25;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date getCurrentDate6(){countMod^=0x41;return new Date();}
   Date getCurrentDate7(){countMod^=0x4e;return new Date();}
        void checkClock4(){countMod^=0x60;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void throwFailure6(){countMod^=3;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
        void checkClock5(){countMod^=0x17;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void throwFailure7(){countMod^=0x2b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date getCurrentDate8(){countMod^=0x30;return new Date();}
        void checkClock6(){countMod^=5;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        /**
         * Ten empty iterations; nothing but the counter changes.
         */
        void spinLoop(){countMod^=0x2e;for(int x=0;x<10;x++){}}
        void spinLoop2(){countMod^=0xc;for(int x=0;x<10;x++){}}
        void spinLoop3(){countMod^=0x5d;for(int x=0;x<10;x++){}}
        void spinLoop4(){countMod^=0x14;for(int x=0;x<10;x++){}}
        void spinLoop5(){countMod^=0x1a;for(int x=0;x<10;x++){}}
        void spinLoop6(){countMod^=0x37;for(int x=0;x<10;x++){}}
        void spinLoop7(){countMod^=7;for(int x=0;x<10;x++){}}
        void spinLoop8(){countMod^=0xa;for(int x=0;x<10;x++){}}
        void spinLoop9(){countMod^=0x64;for(int x=0;x<10;x++){}}
        void spinLoop10(){countMod^=0x2d;for(int x=0;x<10;x++){}}
        /**
         * Applies 5, the same as checkClock6, so running both restores the earlier counter value.
         */
        void spinLoop11(){countMod^=5;for(int x=0;x<10;x++){}}
        void spinLoop12(){countMod^=0x61;for(int x=0;x<10;x++){}}
        void spinLoop13(){countMod^=8;for(int x=0;x<10;x++){}}
        void spinLoop14(){countMod^=0x59;for(int x=0;x<10;x++){}}
}
