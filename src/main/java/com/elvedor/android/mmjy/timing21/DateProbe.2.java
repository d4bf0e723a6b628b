/*
 * Groups independent instance methods that each XOR a constant into one private counter and then
 * do one more thing: read the clock three times and print which way it moved, return a fresh Date,
 * throw a RuntimeException wrapping a checked one, or loop ten times doing nothing. Static
 * greeting methods print a fixed line and leave the counter alone. No method depends on another,
 * so they may run in any order. Because XOR is self-inverse and order-free, two methods sharing a
 * constant cancel each other's effect on the counter.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateProbe {
   /**
    * Begins at 0; getCurrentDate then spinLoop gives 0x5d ^ 0x5c = 0x01, and repeating
    * getCurrentDate turns it into 0x5c.
    */
   private int modCount;
   /**
    * Returns a new Date for the current instant after toggling the counter; each call creates a
    * separate object.
    */
   Date getCurrentDate(){modCount^=0x5d;return new Date();}
        /**
         * Compares a baseline read with two further reads: earlier means the clock went back,
         * equal means the same millisecond, and anything else falls to the last message.
         */
        void checkClock3(){modCount^=0x4c;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        /**
         * The counter change is made before the throw, so it survives even though the call always
         * ends in a RuntimeException whose cause carries "Failed".
         */
        void throwFailure(){modCount^=0x64;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Static and stateless; the args array is not read, so passing null is harmless.
 */
public static void printHello3(String[] args){System.out.println("Hello");}
        void throwFailure2(){modCount^=0x58;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHello2(String[] args){System.out.println("Hello");}
        void checkClock2(){modCount^=0x3a;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void checkClock5(){modCount^=0x1a;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHello7(String[] args){System.out.println("Hello");}
        void throwFailure3(){modCount^=0x3b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
        void checkClock12(){modCount^=0x59;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void checkClock8(){modCount^=0x2b;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate4(){modCount^=0x39;return new Date();}
   Date getCurrentDate6(){modCount^=0x55;return new Date();}
        void throwFailure5(){modCount^=0x1b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date getCurrentDate9(){modCount^=0x4e;return new Date();}
        void checkClock9(){modCount^=0x36;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate7(){modCount^=0x38;return new Date();}
public static void printHello6(String[] args){System.out.println("Hello");}
   Date getCurrentDate5(){modCount^=0x47;return new Date();}
        void throwFailure4(){modCount^=0x2e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
        void checkClock6(){modCount^=0x45;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        /**
         * Applies 0xa, the same as getCurrentDate3, so calling both leaves the counter unchanged.
         */
        void checkClock10(){modCount^=0xa;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void checkClock11(){modCount^=0x25;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
        void checkClock4(){modCount^=0xc;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   /**
    * Applies 4, which flips only bit 2 of the counter; for example 0x01 becomes 0x05.
    */
   Date getCurrentDate8(){modCount^=4;return new Date();}
        void checkClock7(){modCount^=0x2d;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate3(){modCount^=0xa;return new Date();}
public static void printHello(String[] args){System.out.println("Hello");}
   Date getCurrentDate2(){modCount^=0x41;return new Date();}
public static void printHello4(String[] args){System.out.println("Hello");}
public static void printHello5(String[] args){System.out.println("Hello");}
        void spinLoop(){modCount^=0x5c;for(int x=0;x<10;x++){}}
        void spinLoop2(){modCount^=0x15;for(int x=0;x<10;x++){}}
        /**
         * Shares 0x43 with spinLoop6; running both, in either order, restores the prior value.
         */
        void spinLoop3(){modCount^=0x43;for(int x=0;x<10;x++){}}
        void spinLoop4(){modCount^=0xd;for(int x=0;x<10;x++){}}
        void spinLoop5(){modCount^=0x1d;for(int x=0;x<10;x++){}}
        void spinLoop6(){modCount^=0x43;for(int x=0;x<10;x++){}}
        void spinLoop7(){modCount^=0x50;for(int x=0;x<10;x++){}}
        /**
         * Like the other spin loops, its only lasting effect is on the counter.
         */
        void spinLoop8(){modCount^=0x21;for(int x=0;x<10;x++){}}
}
