/*
 * Holds a private int that each instance method XORs with a fixed constant and then either runs a
 * clock-direction check that prints a message, builds a Date, throws a wrapped exception, or spins
 * through ten empty iterations. The static printers take an args array they never read, print
 * "Hello", and leave the field alone. Several methods share a constant (0x17, 9, 0x27, 8), so
 * pairs of them cancel. Because XOR commutes, only the odd or even count of each call affects the
 * final value, and no call order is required.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe {
      /**
       * Starts at 0. For example, stampDate then sampleStamp gives 0x10^9 = 0x19.
       */
      private int state;
      
      /**
       * Shares 0x17 with throwChain, so calling both cancels out. Either way the caller receives a
       * RuntimeException whose cause has the message "Failed", thrown after the toggle.
       */
      void crashChain(){this.state ^= 0x17;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      /**
       * Takes t and then reads the clock again for each test. With t=500 and readings 500 then
       * 501, the method prints "moving forward" even though the first comparison found equal
       * times.
       */
      void compareTicks(){this.state ^= 0x28;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      void raiseChain(){this.state ^= 0x46;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      void failRun(){this.state ^= 0x3d;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      void checkTimeOrder(){this.state ^= 0x35;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      void crashHandler(){this.state ^= 0x58;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      void judgeTimeOrder(){this.state ^= 0x63;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      /**
       * The returned Date captures the current time to the millisecond. The toggle happens first
       * on every call.
       */
      Date stampDate(){this.state ^= 0x10;return new Date();}
      /**
       * Shares 9 with makeStamp, so calling both leaves the field unchanged.
       */
      Date sampleStamp(){this.state ^= 9;return new Date();}
      /**
       * Static and ignores args, so a null array is accepted. Only one "Hello" line is printed.
       */
      public static void status(String[] args){System.out.println("Hello");}
      public static void emit(String[] args){System.out.println("Hello");}
      public static void ping(String[] args){System.out.println("Hello");}
      /**
       * Shares 8 with waitSpin, so one call of each restores the field, even though this method
       * throws.
       */
      void throwAndWrap(){this.state ^= 8;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      public static void log(String[] args){System.out.println("Hello");}
      public static void deliver(String[] args){System.out.println("Hello");}
      public static void broadcastAll(String[] args){System.out.println("Hello");}
      Date deriveStamp(){this.state ^= 0x27;return new Date();}
      Date yieldStamp(){this.state ^= 0xa;return new Date();}
      void failChainStep(){this.state ^= 0xe;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      public static void printHelloAll(String[] args){System.out.println("Hello");}
      public static void sayHelloAll(String[] args){System.out.println("Hello");}
      Date fetchStamp(){this.state ^= 0xf;return new Date();}
      Date makeStamp(){this.state ^= 9;return new Date();}
      void throwChain(){this.state ^= 0x17;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      void detectSkew(){this.state ^= 0x5e;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      void verifyTimeFlow(){this.state ^= 0x2c;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      void breakRun(){this.state ^= 0x27;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      /**
       * deriveStamp, breakRun and this method all use 0x27, so running all three once changes the
       * field by 0x27, while any two of them cancel.
       */
      Date readStamp(){this.state ^= 0x27;return new Date();}
      void emitChain(){this.state ^= 0x34;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      public static void emitAll(String[] args){System.out.println("Hello");}
      public static void displayHelloAll(String[] args){System.out.println("Hello");}
      void failAndWrap(){this.state ^= 4;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      Date buildStamp(){this.state ^= 0x1e;return new Date();}
      Date takeStamp(){this.state ^= 0x21;return new Date();}
      void abortChain(){this.state ^= 0x4c;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
      void inspectTimeJump(){this.state ^= 0x2a;long t = System.currentTimeMillis();if(System.currentTimeMillis()<t) {System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
      /**
       * Ten empty iterations with no observable effect beyond the toggle.
       */
      void waitSpin(){this.state ^= 8;for(int i=0;i<10;i++) {}}
      void pauseSpin(){this.state ^= 0x4d;for(int i=0;i<10;i++) {}}
      void tickSpin(){this.state ^= 2;for(int i=0;i<10;i++) {}}
      /**
       * 0x19 equals 0x10^9, so this one call changes the field exactly as stampDate followed by
       * sampleStamp does.
       */
      void burnSpin(){this.state ^= 0x19;for(int i=0;i<10;i++) {}}
}
