package Injection;

import beans.gmftool.Gmftool;
import beans.gmftool.Palette;
import beans.gmftool.SmallIcon;
import beans.gmftool.Tools;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Builds a GMF tool-definition model in memory and serializes it with XStream. Groups must be
 * created before createPalette, which copies them, and createPalette must run before createXML,
 * which must run before createFileGMFTool.
 */
public class ParserXML_GMFTool {
	/*
	 * GMFTOOL MODEL
	 */
	
	// Atributos do Parser
	private XStream xs;
	
	// Atributo XML
	private String xml;
	
	// Atributo do Pacote
	private Gmftool pack;
	
	// Atributos do PaletteDefinition
	private Palette palette;
	
	// Atributo do Creation Tool
	private ArrayList<Tools> creationTools;
	
	// Atributo de ToolGrouo
	private ArrayList<Tools> toolGroup;
	
	public ParserXML_GMFTool(){

		// instância os atributos
		xs = new XStream();
		pack = new Gmftool();
		creationTools = new ArrayList<Tools>();
		toolGroup = new ArrayList<Tools>();
	
		// chama método para definir alias
		createAlias();
	}
	
	/**
	 * método para atribuir os alias de cada classe e atributo
	 */
	public void createAlias(){
		/*
		 * CONFIGURANDO ALIAS
		 */

		// Atribuindo nome das coleções aos alias
	    xs.addImplicitCollection(Palette.class, "tools");
	    // With both implicit collections declared, a palette's groups and a group's tools are
	    // written as repeated "tools" children instead of being wrapped in a list element.
	    xs.addImplicitCollection(Tools.class, "tools");

		// Pacote pai (CORE)
		xs.alias("gmftool:ToolRegistry", Gmftool.class);
		xs.aliasField("xmi:version", Gmftool.class, "version");
		xs.aliasField("xmlns:xmi", Gmftool.class, "xmi");
		xs.aliasField("xmlns:xsi", Gmftool.class, "xsi");
		xs.aliasField("xmlns:gmftool", Gmftool.class, "xmlsGmftool");
		
		// Each of these fields becomes an XML attribute under the aliased name, so the root
		// element carries the XMI version and namespace declarations.
		xs.useAttributeFor (Gmftool.class, "version");
		xs.useAttributeFor (Gmftool.class, "xmi");
		xs.useAttributeFor (Gmftool.class, "xsi");
		xs.useAttributeFor (Gmftool.class, "xmlsGmftool");
				
		xs.alias("palette", Palette.class);
		xs.aliasField("title", Palette.class, "title");
		xs.useAttributeFor(Palette.class, "title");
		
		xs.alias("tools", Tools.class);
		xs.aliasField("xsi:type", Tools.class, "type");
		xs.aliasField("title", Tools.class, "title");
		xs.aliasField("collapsible", Tools.class, "collapsible");
		xs.aliasField("description", Tools.class, "description");		
		xs.useAttributeFor(Tools.class, "type");
		xs.useAttributeFor(Tools.class, "title");
		xs.useAttributeFor(Tools.class, "collapsible");
		xs.useAttributeFor(Tools.class, "description");
	
		// Imagens
		xs.alias("smallIcon", SmallIcon.class);
		xs.aliasField("xsi:type", SmallIcon.class, "type");
		xs.aliasField("path", SmallIcon.class, "path");
		xs.aliasField("bundle", SmallIcon.class, "bundle");
		xs.useAttributeFor(SmallIcon.class, "type");
		xs.useAttributeFor(SmallIcon.class, "path");
		xs.useAttributeFor(SmallIcon.class, "bundle");
	}
	
	/**
	 * Método de criação do Palette
	 * @param title
	 * @return {@link Palette}
	 */
	public Palette createPalette(String title){
		
		// ceria novo objeto (elemento) do tipo PaletteDefinition
		palette = new Palette();

		// atribuindo valores aos atributos
		palette.setTitle(title+"Palette");
		
		// atribui as ferramentas definidas ao Palette
		for (int i = 0; i<toolGroup.size(); i++){
			// This only copies the group references that exist right now. Tools added to those
			// groups later still appear, but groups created after this call are left out until
			// createPalette is called again.
			palette.getTools().add(toolGroup.get(i));
		}
		
		// retorna o objeto criado
		return palette;
	}

	
	/**
	 * Método de criação dos ToolGroups
	 * @param title
	 * @return {@link Tools}
	 */
	public Tools createToolGroup(String title){
		
		// ceria novo objeto (elemento) do tipo ToolGroup
		Tools newTool = new Tools();

		// atribuindo valores aos atributos
		newTool.setType("gmftool:ToolGroup");
		// Titles are matched exactly by the lookup methods, and a null title would throw a
		// NullPointerException the next time a lookup compares titles.
		newTool.setTitle(title);
		// This is stored as the string "true" because the field is written out as the text of an
		// attribute.
		newTool.setCollapsible("true");

		// adiciona o grupo de ferramenta na coleção
		toolGroup.add(newTool);
		
		// retorna o objeto criado
		return newTool;
	}
	
	/**
	 * Método de criação do Creation Tool 
	 * @param title
	 * @param toolTitle
	 * @param si
	 * @return {@link Tools}
	 */
	public Tools createCreationTool(String title, String toolTitle, SmallIcon si){
		
		// cria novo objeto (elemento) do tipo CreationTool
		Tools newTool = new Tools();

		// atribuindo valores aos atributos
		newTool.setType("gmftool:CreationTool");
		newTool.setTitle(title);
		// For example, the title "Teste01" gives the description "Create new Teste01".
		newTool.setDescription("Create new " + title);
		newTool.setSmallIcon(si);
		
		// indicador se o grupo de ferramenta existe ou não
		boolean toolGroupExist = false;
		
		// procura na coleção o grupo ao qual a ferramenta de criação será adicionada
		for (int i = 0; i<toolGroup.size(); i++){
			// Every group whose title matches receives the tool, so two groups with the same title
			// both get it.
			if (toolGroup.get(i).getTitle().equals(toolTitle)){
				toolGroup.get(i).getTools().add(newTool);
				toolGroupExist = true;
			}
		}
		
		if (!toolGroupExist){
			// A missing group is created on first use, so groups appear in the order of the first
			// tool that names them. In main, "Actors" comes before "Element".
			createToolGroup(toolTitle);
			for (int i = 0; i<toolGroup.size(); i++){
				if (toolGroup.get(i).getTitle().equals(toolTitle)){
					toolGroup.get(i).getTools().add(newTool);
					toolGroupExist = true;
				}
			}
		}

		// retorna o objeto criado
		return newTool;
	}
	
	/**
	 * Método de procurar o indice do ToolGroup da coleção
	 * @param toolTitle
	 * @return index
	 */
	public int getToolGroup(String toolTitle){
		// procura na coleção o grupo ao qual o node será adicionado
		int index = 0;
		for (int i = 0; i<toolGroup.size(); i++){
			if (toolGroup.get(i).getTitle().equals(toolTitle)){
				index = i;
			}
		}
		// Returns the last matching index, and 0 when nothing matches, so a missing title cannot
		// be told apart from the first group.
		return index;
	}
	
	public SmallIcon createSmallIcon(String image, String edit){
		
		// cria novo objeto (elemento) do tipo small icon
		SmallIcon newSmallIcon = new SmallIcon();
	
		// atribuindo valores aos atributos
		newSmallIcon.setType("gmftool:BundleImage");
		// For example, the image "Imagem01" gives the path "/icons/full/obj16/Imagem01". No file
		// extension is added.
		newSmallIcon.setPath("/icons/full/obj16/"+image);
		newSmallIcon.setBundle(edit);						// link para editor
		
		// retorna o objeto criado
		return newSmallIcon;
	}
	
	/**
	 * Método para limpar a coleção de Creation Tool
	 */
	public void clearCreationTool(){
		// Clearing this list does not touch the tools already held by the groups.
		creationTools.removeAll(creationTools);
	}
	
	
	/**
	 * método de criação do xml
	 */
	public void createXML (){
		// atribuindo valores ao pacote criado
		pack.setVersion("2.0");
		pack.setXmi("http://www.omg.org/XMI");
		pack.setXsi("http://www.w3.org/2001/XMLSchema-instance");
		pack.setXmlsGmftool("http://www.eclipse.org/gmf/2005/ToolDefinition");
		// If createPalette has not run yet, the palette is still null here and the serialized
		// model has no palette.
		pack.setPalette(palette);
		
		// formatando xml
		xml = xs.toXML(pack);	
	}
	
	/**
	 * Método para salvar o XML em um arquivo com a extensão GMFTool
	 * @param path
	 * @param namefile
	 * @return false when the file could not be written
	 */
	public boolean createFileGMFTool(String path, String namefile){		
	    
		// caminho e nome do arquivo a ser criado como o XML
    	File file = new File(path + File.separator + namefile + ".gmftool");
        
    	// If createXML has not run, xml is still null and the write fails. Only IOException is
    	// caught here, and it makes the method return false.
    	// instanciando o objeto para escrita do arquivo. It writes UTF-8, as the declaration
    	// says, and is closed even when a write fails.
    	try (FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8)) {

    		// adicionando a codificação utilizada pelo XML (opcional)
    		fw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    		
    		// escreve o xml no arquivo
    		fw.write(xml);

    		fw.flush();
    		
    		System.out.println("gmftool criado");
    		return true;
    		
    	} catch (IOException e1) {
				e1.printStackTrace();
				return false;
    	}
	 }
	
	/***
	 * GETs e SETs
	 */
	public ArrayList<Tools> getCreationTools() {
		return creationTools;
	}

	public void setCreationTools(ArrayList<Tools> creationTools) {
		this.creationTools = creationTools;
	}

	public ArrayList<Tools> getToolGroup() {
		return toolGroup;
	}

	public void setToolGroup(ArrayList<Tools> toolGroup) {
		this.toolGroup = toolGroup;
	}
	
	public static void main(String[] args) {
	
		ParserXML_GMFTool pg = new ParserXML_GMFTool();
		
		pg.createCreationTool("Teste01", "Actors", pg.createSmallIcon("Imagem01", "cin.ufpe.br.wiki.edit"));
		pg.createCreationTool("Teste02", "Actors", pg.createSmallIcon("Imagem01", "cin.ufpe.br.wiki.edit"));
		pg.createCreationTool("Teste03", "Element", pg.createSmallIcon("Imagem02", "cin.ufpe.br.wiki.edit"));		
		pg.createCreationTool("Teste04", "Actors", pg.createSmallIcon("Imagem03", "cin.ufpe.br.wiki.edit"));
		
		pg.createPalette("Teste");
		
		pg.createXML();
		
		pg.createFileGMFTool("D:/Projetos Java/GMF_GALILEO/ProjetosGMF/Teste_iStarPL/model", "testeGMFtool");

		
		}
	}
