/*
 * Holds standalone methods that probe clock order with System.currentTimeMillis, hand back new
 * Date objects, throw a wrapped exception every time, or run a ten-step empty loop, plus static
 * methods that print Hello. Nothing calls anything else here. The sole shared data is state, which
 * every instance method XORs with its own constant before doing its work, so results never depend
 * on call order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class  TimeTester   {
// flipped by most methods, never read
private  int  state;
void  checkClockDriftE  ()   {
state  ^=  9;
// Holds the first reading; the comparisons below each read the clock again rather than reuse a
// single second value.
long  start  =  System.currentTimeMillis();
// A backwards result means the wall clock was adjusted between reads; currentTimeMillis makes no
// promise to only increase.
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
// Both reads falling in the same millisecond print this line, which a back-to-back call can often
// hit given millisecond ticks.
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampE  ()   {
// Each call makes a separate Date for the current instant, so two calls within one millisecond
// give equal but distinct objects.
state  ^=  0x5b;
return  new  Date  (  );
}
void  spinE  ()   {
state  ^=  0x3a;
// With only a semicolon as body the loop just counts i from 0 up to 10, and the method returns
// nothing.
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureE  ()   {
state  ^=  0x4f;
// Wrapping in RuntimeException lets this throw leave a method with no throws clause; the original
// Exception with message Failed is kept as the cause.
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampD  ()   {
state  ^=  0xd;
return  new  Date  (  );
}
void  spinD  ()   {
state  ^=  0x2e;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  checkClockDriftD  ()   {
state  ^=  0x52;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  throwFailureD  ()   {
state  ^=  0x1c;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampC  ()   {
state  ^=  0x4a;
return  new  Date  (  );
}
void  checkClockDriftI  ()   {
state  ^=  0x26;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampI  ()   {
// Uses 0x5a, the same as timestampF, so calling both leaves state unchanged.
state  ^=  0x5a;
return  new  Date  (  );
}
void  checkClockDriftF  ()   {
state  ^=  0x3c;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampF  ()   {
state  ^=  0x5a;
return  new  Date  (  );
}
void  spinA  ()   {
state  ^=  0x2c;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  checkClockDriftB  ()   {
state  ^=  5;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampB  ()   {
state  ^=  0x11;
return  new  Date  (  );
}
void  throwFailureH  ()   {
state  ^=  3;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  checkClockDriftA  ()   {
// XOR with 1 flips only the lowest bit, so state alternates between odd and even with each call.
state  ^=  1;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
Date  timestampA  ()   {
state  ^=  6;
return  new  Date  (  );
}
void  checkClockDriftG  ()   {
state  ^=  0x63;
long  start  =  System.currentTimeMillis();
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  spinB  ()   {
state  ^=  0x53;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureI  ()   {
state  ^=  0x23;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampH  ()   {
state  ^=  0x18;
return  new  Date  (  );
}
void  spinC  ()   {
state  ^=  0x57;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureG  ()   {
state  ^=  0x32;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampG  ()   {
// Shares 9 with checkClockDriftE; one call of each cancels.
state  ^=  9;
return  new  Date  (  );
}
Date  timestampK  ()   {
state  ^=  0x64;
return  new  Date  (  );
}
void  throwFailureF  ()   {
state  ^=  0x60;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  throwFailureC  ()   {
state  ^=  0xd;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  throwFailureB  ()   {
state  ^=  0x22;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  throwFailureA  ()   {
state  ^=  0xd;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampJ  ()   {
state  ^=  0x33;
return  new  Date  (  );
}
/**
 * Not named main, so never a JVM entry point even though it is public static void with String[];
 * args is ignored and each call prints Hello on its own line.
 */
public   static   void  sayHelloA  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloB  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloC  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloD  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloG  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloF  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloH  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloE  (  java.lang.String[]  args  )   {
// Identical to the other sayHello methods, printing the same line regardless of args.
System.out.println  (  "Hello"  );
}
}
