/*
 * Builds a new InterceptFilter with a null argument on each create call and returns it as an
 * EventFilter, timing the call.
 */
package unnamed;

public class AdLoaderFactory4 {
   public EventFilter create(){
       long start = System.currentTimeMillis();

       InterceptFilter interceptFilter =  new InterceptFilter(null);

       long duration = System.currentTimeMillis() - start;
       if(duration>1712480024765L){
           System.out.println(duration + StringDecoder.decode(new byte[]{},
                   new byte[]{}));
       }
       return interceptFilter;
   }
}
