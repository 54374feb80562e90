package mint.internal;

/**
 * Agent Activities Data Saver Response
 */
public class DataSaverResponse {
	private String data;
	private String filepath;
	private Exception exception;
	private Boolean savedSuccessfully;

	/**
	 * Starts with no exception and a null success flag; the caller sets both after the save
	 * attempt, so toString shows null until then.
	 */
	protected DataSaverResponse(String data, String filepath) {
		this.data = data;
		this.filepath = filepath;
	}

	/**
	 * Used to set Exception instance in Data Saver Response
	 * 
	 */
	protected void setException(Exception exception) {
		this.exception = exception;
	}
	
	/**
	 * Used to set boolean SavedSuccessfully in Data Saver Response
	 * 
	 */
	protected void setSavedSuccessfully(Boolean sSuccess) {
		savedSuccessfully = sSuccess;
	}
	@Override
	public String toString() {
		return "DataSaverResponse [data=" + data + ", filepath=" + filepath + ", exception=" + exception + ", savedSuccessfully=" + savedSuccessfully + "]";
	}
}
