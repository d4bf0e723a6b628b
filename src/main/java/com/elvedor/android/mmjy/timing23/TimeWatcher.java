/*
 * Provides clock probes that read System.currentTimeMillis several times and print whether time
 * went back, stood still or moved on. It also has accessors that return a newly built Date,
 * methods that always throw a RuntimeException wrapping a checked Exception, and loops with empty
 * bodies. Each instance method is self-contained apart from XORing a fixed constant into state at
 * entry, so there is no required call order. Static sayHello methods A through L each print Hello.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class  TimeWatcher   {
// flipped by most methods, never read
private  int  state;
void  checkClockDriftC  ()   {
state  ^=  0x4b;
// Kept as the reference point; later comparisons each take a fresh reading, so a tick between them
// can change which branch runs.
long  start  =  System.currentTimeMillis();
// Taken only if the system clock was moved backwards between reads, since currentTimeMillis
// reports wall-clock time.
if  (  System.currentTimeMillis()  <  start  )   {
System.out.println  (  "Time travelling, woo hoo!"  );
}   else   {
// Equal readings mean both calls fell in the same millisecond; anything later falls to the forward
// message.
if  (  System.currentTimeMillis()  ==  start  )   {
System.out.println  (  "Time stood still!"  );
}   else   {
System.out.println  (  "Ok, time still moving forward"  );
}
}
}
void  spinE  ()   {
state  ^=  0x36;
// The empty statement is the body, so the loop only advances i ten times and leaves nothing
// behind.
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
Date  timestampE  ()   {
state  ^=  0x51;
// Returns a new Date each call holding the current time, never a shared instance.
return  new  Date  (  );
}
void  spinB  ()   {
state  ^=  0xe;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  checkClockDriftF  ()   {
state  ^=  0x32;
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
void  throwFailureH  ()   {
state  ^=  0xf;
// The try block always throws and the catch always rethrows unchecked, so control never reaches
// the end of the method; the cause chain keeps the Failed message.
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  spinA  ()   {
state  ^=  0x3a;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  checkClockDriftE  ()   {
// XOR with 4 flips one bit, so an even number of calls leaves state as it was.
state  ^=  4;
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
void  throwFailureF  ()   {
state  ^=  0x2d;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  spinC  ()   {
state  ^=  0x45;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureA  ()   {
state  ^=  9;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampB  ()   {
state  ^=  0x13;
return  new  Date  (  );
}
void  checkClockDriftA  ()   {
state  ^=  0x60;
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
void  throwFailureI  ()   {
state  ^=  0x20;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  spinD  ()   {
state  ^=  0x1c;
for  (  int  i  =  0  ;  i  <  10  ;  i  ++  )
;
}
void  throwFailureG  ()   {
state  ^=  0x5a;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  checkClockDriftG  ()   {
state  ^=  0x2d;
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
Date  timestampD  ()   {
state  ^=  0x3d;
return  new  Date  (  );
}
Date  timestampA  ()   {
state  ^=  0x12;
return  new  Date  (  );
}
void  throwFailureB  ()   {
state  ^=  0x29;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampG  ()   {
state  ^=  0x21;
return  new  Date  (  );
}
void  throwFailureD  ()   {
// Same constant as spinD, so these two cancel each other in state.
state  ^=  0x1c;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
void  checkClockDriftD  ()   {
state  ^=  0x4c;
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
void  checkClockDriftB  ()   {
// Same probe with its own constant; the output depends only on the readings, never on state.
state  ^=  0x55;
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
void  throwFailureE  ()   {
state  ^=  0x3a;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
Date  timestampC  ()   {
state  ^=  0x23;
return  new  Date  (  );
}
Date  timestampF  ()   {
state  ^=  0x1f;
return  new  Date  (  );
}
void  throwFailureC  ()   {
state  ^=  0x19;
try   {
throw  new  Exception  (  "Failed"  );
}   catch  (  Exception  exception  )   {
throw  new  RuntimeException  (  exception  );
}
}
/**
 * Public static with a String[] parameter but not named main, so not a program entry point; args
 * is not read, and each call prints Hello then a line break.
 */
public   static   void  sayHelloG  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloE  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloA  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloF  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloD  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloC  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloB  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloI  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
/**
 * Same single print as the other sayHello methods; the letter suffix alone tells them apart.
 */
public   static   void  sayHelloK  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloL  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloJ  (  java.lang.String[]  args  )   {
System.out.println  (  "Hello"  );
}
public   static   void  sayHelloH  (  java.lang.String[]  args  )   {
// Last of the identical printers; output is always Hello regardless of args.
System.out.println  (  "Hello"  );
}
}
