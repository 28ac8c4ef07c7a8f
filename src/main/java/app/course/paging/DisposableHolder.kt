package app.course.paging

class DisposableHolder(val dataSource: CoursePageDataSource) : V8.u52a<Yb.u529> {

   /**
    * Stores it on the data source so that DisposableCanceller can cancel it later.
    */
   override fun Ԩ(it: Yb.u529) {
      dataSource.disposable = it
   }
}
