/*
 * Provides independent instance methods that each flip bits of one private counter with XOR and
 * then do one more thing: compare successive wall-clock reads and print the outcome, return a new
 * Date, throw a wrapped exception, or run an empty ten-step loop. Static methods print a fixed
 * greeting and touch no state. No method calls another, so no call order is required. The counter
 * is the only shared state, and because XOR is commutative and self-inverse, its value depends
 * only on which constants have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe {
   /**
    * Starts at 0 and is only ever changed by XOR; for example checkClock then getCurrentDate gives
    * 0x18 ^ 0x22 = 0x3a, and calling checkClock again brings it back to 0x22.
    */
   private int modCount;
 /**
  * The counter is toggled before the throw, so the change stays even though every call ends in a
  * RuntimeException whose cause is a checked Exception with message "Failed"; wrapping it means no
  * throws clause is needed.
  */
 void throwFailure(){modCount^=4;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * Prints one of three messages depending on how the system clock moved between separate reads;
     * it returns nothing and never throws.
     */
    void checkClock(){
        modCount^=0x18;
        // Baseline reading; each condition below calls currentTimeMillis again, so each test
        // compares x with a fresh value rather than one shared second reading.
        long x = System.currentTimeMillis();

        // Wall-clock time can step backwards when the system clock is adjusted, which is the only
        // way this branch runs.
        if(System.currentTimeMillis()<x){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            // Reached when both later reads land in the same millisecond as x, which is common
            // because these calls take far less than a millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read was not earlier but the third read differs from x,
            // including a third read that is earlier than x.
            System.out.println("Ok, time still moving forward");
        }
    }
   Date getCurrentDate(){modCount^=0x22;return new Date();}
 /**
  * Uses the same constant as throwFailure9, so calling both leaves the counter as it was, whatever
  * ran in between.
  */
 void throwFailure2(){modCount^=0x4e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date getCurrentDate2(){modCount^=0x30;return new Date();}
 void throwFailure3(){modCount^=0x2e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void checkClock2(){modCount^=0x2b;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate3(){modCount^=3;return new Date();}
 void checkClock3(){modCount^=0x37;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void throwFailure4(){modCount^=0x5a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Static, so it never touches the counter; args is ignored.
 */
public static void printHello(String[] args){System.out.println("Hello");}
 void checkClock4(){modCount^=0x45;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void checkClock5(){modCount^=0x64;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate4(){modCount^=0x64;return new Date();}
 void throwFailure5(){modCount^=0x3b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void checkClock6(){modCount^=0x63;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
public static void printHello2(String[] args){System.out.println("Hello");}
   Date getCurrentDate5(){modCount^=0x5b;return new Date();}
 void throwFailure6(){modCount^=0x1e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void checkClock7(){modCount^=0x5c;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void throwFailure7(){modCount^=0x3a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHello3(String[] args){System.out.println("Hello");}
public static void printHello4(String[] args){System.out.println("Hello");}
 void throwFailure8(){modCount^=3;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
   Date getCurrentDate6(){modCount^=0x46;return new Date();}
 void throwFailure9(){modCount^=0x4e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void checkClock8(){modCount^=0x3b;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 void checkClock9(){modCount^=0x39;long x=System.currentTimeMillis();if(System.currentTimeMillis()<x){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==x){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
   Date getCurrentDate7(){modCount^=0x3e;return new Date();}
 void throwFailure10(){modCount^=0x1e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printHello5(String[] args){System.out.println("Hello");}
 void throwFailure11(){modCount^=3;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 void throwFailure12(){modCount^=0x19;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 /**
  * The loop body is empty, so the only lasting effect is the XOR on the counter.
  */
 void spinLoop(){modCount^=0x62;for(int x=0;x<10;x++){}}
 void spinLoop2(){modCount^=0x10;for(int x=0;x<10;x++){}}
 void spinLoop3(){modCount^=0x22;for(int x=0;x<10;x++){}}
 void spinLoop4(){modCount^=8;for(int x=0;x<10;x++){}}
 void spinLoop5(){modCount^=0xd;for(int x=0;x<10;x++){}}
 void spinLoop6(){modCount^=0x4a;for(int x=0;x<10;x++){}}
 void spinLoop7(){modCount^=0x27;for(int x=0;x<10;x++){}}
}
